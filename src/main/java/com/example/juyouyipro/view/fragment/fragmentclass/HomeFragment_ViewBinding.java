/*
 * Connects a HomeFragment's fields to the views of its inflated layout and sends clicks from
 * eleven views to the fragment's OnClick method. The constructor resolves each id inside view and
 * writes the typed result to the target. For each clickable view it also records the view in a
 * private field before attaching a debouncing listener. unbind reverses this: it nulls every
 * target field, then detaches and drops each recorded click view, and a second call throws. The
 * title-right image is bound only for its click and never stored on the target.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.juyouyipro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * Each ClickView field keeps the view a listener was attached to, so unbind can remove it
     * after the matching target field is already null. imgTitleRightClickView has no target field
     * at all.
     */
    private View imgTitleLeftClickView;
    private View relaFdHomeClickView;
    private View relaDqHomeClickView;
    private View relaFlHomeClickView;
    private View relaTdHomeClickView;
    private View relaBrHomeClickView;
    private View imgDianFujinClickView;
    private View relaFujinClickView;
    private View imgDianXitongClickView;
    private View relaXitongClickView;
    private View imgTitleRightClickView;

    /**
     * Must run on the main thread because it touches views. view is the layout root, and every id
     * below must exist in it, or the lookup throws with the quoted field name.
     */
    @UiThread
    public HomeFragment_ViewBinding(final T target, View view) {
        this.target = target;
        // The description names both the field and the method, because a missing view here breaks
        // the field binding and the click handler alike.
        View view1; view1 = Utils.findRequiredView(view, R.id.img_title_left, "field 'imgTitleLeft' and method 'OnClick'");
        target.imgTitleLeft = Utils.castView(view1, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
        imgTitleLeftClickView = view1;
        // Every listener in this constructor forwards to the same OnClick with the clicked view,
        // so the fragment can only branch on the view it receives.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Views with no listener use findRequiredViewAsType, which finds and casts in one step.
        // Clickable views keep the uncast View for unbind.
        target.tvTitleFragmentHome = Utils.findRequiredViewAsType(view, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
        target.relaTitleFragmentHome = Utils.findRequiredViewAsType(view, R.id.rela_title_fragment_home, "field 'relaTitleFragmentHome'", RelativeLayout.class);
        // The cast fails here if the layout declares a class other than ConvenientBanner under
        // this id.
        target.convenientBannerFragmentHome = Utils.findRequiredViewAsType(view, R.id.convenientBanner_fragment_home, "field 'convenientBannerFragmentHome'", ConvenientBanner.class);
        target.imgFdHome = Utils.findRequiredViewAsType(view, R.id.img_fd_home, "field 'imgFdHome'", ImageView.class);
        target.tvHomefragmentFd = Utils.findRequiredViewAsType(view, R.id.tv_homefragment_fd, "field 'tvHomefragmentFd'", TextView.class);
        // The five rela_*_home containers all follow the same steps: find, cast into the target
        // field, remember for unbind, then attach the click forwarder.
        View view2; view2 = Utils.findRequiredView(view, R.id.rela_fd_home, "field 'relaFdHome' and method 'OnClick'");
        target.relaFdHome = Utils.castView(view2, R.id.rela_fd_home, "field 'relaFdHome'", RelativeLayout.class);
        relaFdHomeClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Like imgFdHome and tvHomefragmentFd, the image and text for this entry are bound without
        // listeners; only the container is clickable.
        target.imgDqHome = Utils.findRequiredViewAsType(view, R.id.img_dq_home, "field 'imgDqHome'", ImageView.class);
        target.tvHomefragmentDq = Utils.findRequiredViewAsType(view, R.id.tv_homefragment_dq, "field 'tvHomefragmentDq'", TextView.class);
        View view3; view3 = Utils.findRequiredView(view, R.id.rela_dq_home, "field 'relaDqHome' and method 'OnClick'");
        target.relaDqHome = Utils.castView(view3, R.id.rela_dq_home, "field 'relaDqHome'", RelativeLayout.class);
        relaDqHomeClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.imgFlHome = Utils.findRequiredViewAsType(view, R.id.img_fl_home, "field 'imgFlHome'", ImageView.class);
        target.tvHomefragmentFl = Utils.findRequiredViewAsType(view, R.id.tv_homefragment_fl, "field 'tvHomefragmentFl'", TextView.class);
        View view4; view4 = Utils.findRequiredView(view, R.id.rela_fl_home, "field 'relaFlHome' and method 'OnClick'");
        target.relaFlHome = Utils.castView(view4, R.id.rela_fl_home, "field 'relaFlHome'", RelativeLayout.class);
        relaFlHomeClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.imgTdHome = Utils.findRequiredViewAsType(view, R.id.img_td_home, "field 'imgTdHome'", ImageView.class);
        target.tvHomefragmentTd = Utils.findRequiredViewAsType(view, R.id.tv_homefragment_td, "field 'tvHomefragmentTd'", TextView.class);
        View view5; view5 = Utils.findRequiredView(view, R.id.rela_td_home, "field 'relaTdHome' and method 'OnClick'");
        target.relaTdHome = Utils.castView(view5, R.id.rela_td_home, "field 'relaTdHome'", RelativeLayout.class);
        relaTdHomeClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.imgBrHome = Utils.findRequiredViewAsType(view, R.id.img_br_home, "field 'imgBrHome'", ImageView.class);
        target.tvHomefragmentBr = Utils.findRequiredViewAsType(view, R.id.tv_homefragment_br, "field 'tvHomefragmentBr'", TextView.class);
        View view6; view6 = Utils.findRequiredView(view, R.id.rela_br_home, "field 'relaBrHome' and method 'OnClick'");
        target.relaBrHome = Utils.castView(view6, R.id.rela_br_home, "field 'relaBrHome'", RelativeLayout.class);
        relaBrHomeClickView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.linIconHomeFragment = Utils.findRequiredViewAsType(view, R.id.lin_icon_home_fragment, "field 'linIconHomeFragment'", LinearLayout.class);
        target.imgBiaozhuFujin = Utils.findRequiredViewAsType(view, R.id.img_biaozhu_fujin, "field 'imgBiaozhuFujin'", ImageView.class);
        target.tvContentFujin = Utils.findRequiredViewAsType(view, R.id.tv_content_fujin, "field 'tvContentFujin'", TextView.class);
        // The image and relaFujin are bound as separate click sources. Both end in OnClick, which
        // receives whichever of the two was tapped.
        View view7; view7 = Utils.findRequiredView(view, R.id.img_dian_fujin, "field 'imgDianFujin' and method 'OnClick'");
        target.imgDianFujin = Utils.castView(view7, R.id.img_dian_fujin, "field 'imgDianFujin'", ImageView.class);
        imgDianFujinClickView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view8; view8 = Utils.findRequiredView(view, R.id.rela_fujin, "field 'relaFujin' and method 'OnClick'");
        target.relaFujin = Utils.castView(view8, R.id.rela_fujin, "field 'relaFujin'", RelativeLayout.class);
        relaFujinClickView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.imgBiaozhuXitong = Utils.findRequiredViewAsType(view, R.id.img_biaozhu_xitong, "field 'imgBiaozhuXitong'", ImageView.class);
        target.tvContentXitong = Utils.findRequiredViewAsType(view, R.id.tv_content_xitong, "field 'tvContentXitong'", TextView.class);
        // Same pairing as the fujin views: the image and relaXitong each get their own listener
        // that forwards to OnClick.
        View view9; view9 = Utils.findRequiredView(view, R.id.img_dian_xitong, "field 'imgDianXitong' and method 'OnClick'");
        target.imgDianXitong = Utils.castView(view9, R.id.img_dian_xitong, "field 'imgDianXitong'", ImageView.class);
        imgDianXitongClickView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view10; view10 = Utils.findRequiredView(view, R.id.rela_xitong, "field 'relaXitong' and method 'OnClick'");
        target.relaXitong = Utils.castView(view10, R.id.rela_xitong, "field 'relaXitong'", RelativeLayout.class);
        relaXitongClickView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.linHomefragmentSelert = Utils.findRequiredViewAsType(view, R.id.lin_homefragment_selert, "field 'linHomefragmentSelert'", LinearLayout.class);
        target.relaBk = Utils.findRequiredViewAsType(view, R.id.rela_bk, "field 'relaBk'", RelativeLayout.class);
        // rc1 and rc2 are bound as RecyclerViews only; no adapter or layout manager is set here.
        target.rc1 = Utils.findRequiredViewAsType(view, R.id.rc1, "field 'rc1'", RecyclerView.class);
        target.rc2 = Utils.findRequiredViewAsType(view, R.id.rc2, "field 'rc2'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // Only the reference to the SmartRefreshLayout is stored; no refresh listener is attached
        // in this binding.
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The description lists only a method. This view is kept solely in imgTitleRightClickView
        // and never assigned to a target field, so unbind has no field to clear for it.
        View view11; view11 = Utils.findRequiredView(view, R.id.img_title_right,
                "method 'OnClick'");
        imgTitleRightClickView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind. Without it, the setOnClickListener calls below would
        // throw NullPointerException on click views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields drops the fragment's references to the layout's views, so fragment
        // code that runs after unbind sees null rather than stale views.
        target.imgTitleLeft = null;
        target.tvTitleFragmentHome = null;
        target.relaTitleFragmentHome = null;
        target.convenientBannerFragmentHome = null;
        target.imgFdHome = null;
        target.tvHomefragmentFd = null;
        target.relaFdHome = null;
        target.imgDqHome = null;
        target.tvHomefragmentDq = null;
        target.relaDqHome = null;
        target.imgFlHome = null;
        target.tvHomefragmentFl = null;
        target.relaFlHome = null;
        target.imgTdHome = null;
        target.tvHomefragmentTd = null;
        target.relaTdHome = null;
        target.imgBrHome = null;
        target.tvHomefragmentBr = null;
        target.relaBrHome = null;
        target.linIconHomeFragment = null;
        target.imgBiaozhuFujin = null;
        target.tvContentFujin = null;
        target.imgDianFujin = null;
        target.relaFujin = null;
        target.imgBiaozhuXitong = null;
        target.tvContentXitong = null;
        target.imgDianXitong = null;
        target.relaXitong = null;
        target.linHomefragmentSelert = null;
        target.relaBk = null;
        target.rc1 = null;
        target.rc2 = null;
        target.tvEmpty = null;
        target.refreshLayout = null;

        // Each recorded view loses its listener before its reference is dropped. The anonymous
        // listeners capture target, so leaving them in place would keep the fragment reachable
        // from the views.
        imgTitleLeftClickView.setOnClickListener(null);
        imgTitleLeftClickView = null;
        relaFdHomeClickView.setOnClickListener(null);
        relaFdHomeClickView = null;
        relaDqHomeClickView.setOnClickListener(null);
        relaDqHomeClickView = null;
        relaFlHomeClickView.setOnClickListener(null);
        relaFlHomeClickView = null;
        relaTdHomeClickView.setOnClickListener(null);
        relaTdHomeClickView = null;
        relaBrHomeClickView.setOnClickListener(null);
        relaBrHomeClickView = null;
        imgDianFujinClickView.setOnClickListener(null);
        imgDianFujinClickView = null;
        relaFujinClickView.setOnClickListener(null);
        relaFujinClickView = null;
        imgDianXitongClickView.setOnClickListener(null);
        imgDianXitongClickView = null;
        relaXitongClickView.setOnClickListener(null);
        relaXitongClickView = null;
        // Handled here even though it has no target field, because the constructor attached a
        // listener to it.
        imgTitleRightClickView.setOnClickListener(null);
        imgTitleRightClickView = null;

        // Set last so the guard at the top rejects any later call.
        this.target = null;
    }
}
