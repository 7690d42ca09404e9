/*
 * Binds DongtaiFragment's annotated view fields to views in its inflated layout and routes clicks
 * on both tab titles to onViewClicked; unbind undoes all of it. The required lookups throw if an
 * id is absent or the view has the wrong type. The two clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class DongtaiFragment_ViewBinding<T extends DongtaiFragment> implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * The tv_all_dongtai view, kept so unbind can remove its click listener.
   */
  private View view2131297004;

  /**
   * The tv_gf_dongtai view, kept for the same reason.
   */
  private View view2131297083;

  @UiThread
  public DongtaiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.imgPhotoDt = Utils.findRequiredViewAsType(source, R.id.img_photo_dt, "field 'imgPhotoDt'", ImageView.class);
    target.relaTitleFragmentXuqiu = Utils.findRequiredViewAsType(source, R.id.rela_title_fragment_xuqiu, "field 'relaTitleFragmentXuqiu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_dongtai, "field 'tvAllDongtai' and method 'onViewClicked'");
    target.tvAllDongtai = Utils.castView(view, R.id.tv_all_dongtai, "field 'tvAllDongtai'", TextView.class);
    view2131297004 = view;
    // The debouncing listener ignores further clicks until the current click has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.tv_gf_dongtai, "field 'tvGfDongtai' and method 'onViewClicked'");
    target.tvGfDongtai = Utils.castView(view, R.id.tv_gf_dongtai, "field 'tvGfDongtai'", TextView.class);
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.relaDongtaiQiehuan = Utils.findRequiredViewAsType(source, R.id.rela_dongtai_qiehuan, "field 'relaDongtaiQiehuan'", RelativeLayout.class);
    target.vpDongtai = Utils.findRequiredViewAsType(source, R.id.vp_dongtai, "field 'vpDongtai'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleFragmentHome = null;
    target.imgPhotoDt = null;
    target.relaTitleFragmentXuqiu = null;
    target.tvAllDongtai = null;
    target.vLine = null;
    target.tvGfDongtai = null;
    target.vLine1 = null;
    target.relaDongtaiQiehuan = null;
    target.vpDongtai = null;

    // Clearing the listeners stops these views from keeping a reference to the fragment.
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;

    this.target = null;
  }
}
