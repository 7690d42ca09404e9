/*
 * Binds a FocusFragment's view fields to the views of an inflated layout and sends clicks on three
 * container views to its single onViewClicked method. The constructor looks up each id inside
 * source and stores the typed view on the target. unbind later clears those fields and detaches
 * the listeners, so it must come after construction and run at most once. The three clickable
 * views are also kept in private fields, because unbind needs them after the target's fields have
 * been nulled.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class FocusFragment_ViewBinding<T extends FocusFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the view that the listener was set on, so unbind can still reach it after
     * target.relaFocusCenter has been cleared.
     */
    private View relaFocusCenterClickView;
    private View relaFansCenterClickView;
    private View relaFriendsCenterClickView;

    @UiThread
    public FocusFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in the error. A layout that drops one of these ids therefore
        // fails here, not later with a null.
        target.relaBgFocus = Utils.findRequiredViewAsType(source, R.id.rela_bg_focus, "field 'relaBgFocus'", RelativeLayout.class);
        View view;
        // Looked up once as a plain View and then cast, because the same instance serves as the
        // typed field and as the click source recorded for unbind.
        view = Utils.findRequiredView(source, R.id.rela_focus_center, "field 'relaFocusCenter' and method 'onViewClicked'");
        target.relaFocusCenter = Utils.castView(view, R.id.rela_focus_center, "field 'relaFocusCenter'", RelativeLayout.class);
        relaFocusCenterClickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three containers call the same method, so the target can tell them apart
                // only by the clicked view passed as p0.
                target.onViewClicked(p0);
            }
        });
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        View view1; view1 = Utils.findRequiredView(source, R.id.rela_fans_center, "field 'relaFansCenter' and method 'onViewClicked'");
        target.relaFansCenter = Utils.castView(view1, R.id.rela_fans_center, "field 'relaFansCenter'", RelativeLayout.class);
        relaFansCenterClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.vLineFans = Utils.findRequiredView(source, R.id.v_line_fans, "field 'vLineFans'");
        View view2; view2 = Utils.findRequiredView(source, R.id.rela_friends_center, "field 'relaFriendsCenter' and method 'onViewClicked'");
        target.relaFriendsCenter = Utils.castView(view2, R.id.rela_friends_center, "field 'relaFriendsCenter'", RelativeLayout.class);
        relaFriendsCenterClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
        target.vLineFriends = Utils.findRequiredView(source, R.id.v_line_friends, "field 'vLineFriends'");
        target.relaFocusQiehuan = Utils.findRequiredViewAsType(source, R.id.rela_focus_qiehuan, "field 'relaFocusQiehuan'", RelativeLayout.class);
        target.vpFocusClid = Utils.findRequiredViewAsType(source, R.id.vp_focus_clid, "field 'vpFocusClid'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast here instead of calling setOnClickListener on click views
        // that were already nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.relaBgFocus = null;
        target.relaFocusCenter = null;
        target.tvFocus = null;
        target.vLine = null;
        target.relaFansCenter = null;
        target.tvFans = null;
        target.vLineFans = null;
        target.relaFriendsCenter = null;
        target.tvFriends = null;
        target.vLineFriends = null;
        target.relaFocusQiehuan = null;
        target.vpFocusClid = null;

        // The anonymous listeners capture target, so removing them keeps the views from holding
        // the fragment after unbinding.
        relaFocusCenterClickView.setOnClickListener(null);
        relaFocusCenterClickView = null;
        relaFansCenterClickView.setOnClickListener(null);
        relaFansCenterClickView = null;
        relaFriendsCenterClickView.setOnClickListener(null);
        relaFriendsCenterClickView = null;

        // Cleared last so the check at the top rejects any later call.
        this.target = null;
    }
}
