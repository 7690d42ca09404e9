/*
 * Connects ShenQingActivity's fields to views in a source hierarchy and sends clicks to the
 * activity. The constructor looks up each required id, casts the view to the field's type, assigns
 * it on the target, and for the back image and title text attaches a debouncing listener that
 * calls onViewClicked. unbind undoes this by clearing the fields and listeners; it can run only
 * once. The constructor is marked for the UI thread.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerView;

public class ShenQingActivity_ViewBinding<T extends ShenQingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View imgTitleLeftView;

  /**
   * Kept so unbind can detach the click listener from the title text.
   */
  private View tvTitleView;

  @UiThread
  public ShenQingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in its message.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftView = view;
    // Rapid repeat clicks are suppressed before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome' and method 'onViewClicked'");
    target.tvTitleFragmentHome = Utils.castView(view, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, only a typed lookup.
    target.relaTitleShenQing = Utils.findRequiredViewAsType(source, R.id.rela_title_shenQing, "field 'relaTitleShenQing'", RelativeLayout.class);
    target.recyXuqiuList = Utils.findRequiredViewAsType(source, R.id.recy_xuqiuList, "field 'recyXuqiuList'", WrapRecyclerView.class);
    target.swipeRefreshXuqiuList = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_xuqiuList, "field 'swipeRefreshXuqiuList'", SuperEasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleShenQing = null;
    target.recyXuqiuList = null;
    target.swipeRefreshXuqiuList = null;

    // Listeners are removed so the views no longer refer back to the activity.
    imgTitleLeftView.setOnClickListener(null);
    imgTitleLeftView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;

    // Cleared last; a null target marks the binding as already unbound.
    this.target = null;
  }
}
