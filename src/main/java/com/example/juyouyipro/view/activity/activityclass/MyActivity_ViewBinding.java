/*
 * Connects MyActivity's bound view fields and its onViewClicked handler to the views under a given
 * root view, and undoes this in unbind. The constructor looks up each id and fails if a view is
 * missing or of the wrong type. The six clickable views also get a debouncing listener that
 * forwards to onViewClicked. Those six views are kept in their own fields so that unbind can
 * detach their listeners after the target's fields have been nulled.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.CircleImageView;

public class MyActivity_ViewBinding<T extends MyActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second unbind.
   */
  protected T target;

  /**
   * Keeps the clickable view so its listener can still be removed in unbind, after target.llGz has
   * already been set to null.
   */
  private View llGzBoundView;

  private View llDpBoundView;

  private View llDuihBoundView;

  private View llDhuaBoundView;

  private View imgLeftTitleBoundView;

  private View imgTop01BoundView;

  @UiThread
  public MyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the string names the field in that error.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.cirHeader = Utils.findRequiredViewAsType(source, R.id.cir_header, "field 'cirHeader'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.ftvFadan = Utils.findRequiredViewAsType(source, R.id.ftv_fadan, "field 'ftvFadan'", TextView.class);
    target.tvSocre = Utils.findRequiredViewAsType(source, R.id.tv_socre, "field 'tvSocre'", TextView.class);
    target.tabMy = Utils.findRequiredViewAsType(source, R.id.tab_my, "field 'tabMy'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // For clickable views the lookup and the cast are done separately so the raw View can be kept
    // for unbind; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_gz, "field 'llGz' and method 'onViewClicked'");
    target.llGz = Utils.castView(view, R.id.ll_gz, "field 'llGz'", LinearLayout.class);
    llGzBoundView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dp, "field 'llDp' and method 'onViewClicked'");
    target.llDp = Utils.castView(view, R.id.ll_dp, "field 'llDp'", LinearLayout.class);
    llDpBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duih, "field 'llDuih' and method 'onViewClicked'");
    target.llDuih = Utils.castView(view, R.id.ll_duih, "field 'llDuih'", LinearLayout.class);
    llDuihBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dhua, "field 'llDhua' and method 'onViewClicked'");
    target.llDhua = Utils.castView(view, R.id.ll_dhua, "field 'llDhua'", LinearLayout.class);
    llDhuaBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bottom has no click handler, so it is only looked up by type.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left_title, "field 'imgLeftTitle' and method 'onViewClicked'");
    target.imgLeftTitle = Utils.castView(view, R.id.img_left_title, "field 'imgLeftTitle'", RelativeLayout.class);
    imgLeftTitleBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top_01, "field 'imgTop01' and method 'onViewClicked'");
    target.imgTop01 = Utils.castView(view, R.id.img_top_01, "field 'imgTop01'", ImageView.class);
    imgTop01BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSees = Utils.findRequiredViewAsType(source, R.id.tv_sees, "field 'tvSees'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of working on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the activity drop its references to the views.
    target.ivBg = null;
    target.ivHeader = null;
    target.tvVip = null;
    target.cirHeader = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvType = null;
    target.tvIntroduce = null;
    target.tvFans = null;
    target.ftvFadan = null;
    target.tvSocre = null;
    target.tabMy = null;
    target.viewpager = null;
    target.llGz = null;
    target.llDp = null;
    target.llDuih = null;
    target.llDhua = null;
    target.llBottom = null;
    target.imgLeftTitle = null;
    target.imgTop01 = null;
    target.tvSees = null;
    target.tvTitle = null;
    target.appbar = null;

    // The listeners are removed so the views no longer call back into the activity.
    llGzBoundView.setOnClickListener(null);
    llGzBoundView = null;
    llDpBoundView.setOnClickListener(null);
    llDpBoundView = null;
    llDuihBoundView.setOnClickListener(null);
    llDuihBoundView = null;
    llDhuaBoundView.setOnClickListener(null);
    llDhuaBoundView = null;
    imgLeftTitleBoundView.setOnClickListener(null);
    imgLeftTitleBoundView = null;
    imgTop01BoundView.setOnClickListener(null);
    imgTop01BoundView = null;

    // Clearing the target marks this binding as used up, which the check at the top of unbind
    // relies on.
    this.target = null;
  }
}
