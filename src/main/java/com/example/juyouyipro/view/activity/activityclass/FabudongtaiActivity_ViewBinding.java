/*
 * Connects FabudongtaiActivity to the views of its layout. The constructor finds each id in
 * source, casts the view to the field's type, stores it on target, and attaches click handlers to
 * four of those views. Each handler passes the clicked view to target.onViewClicked(v), so that
 * one method must tell the back icon, photo icon, video icon and submit text apart by view id. The
 * four clickable views are also kept in private fields, because unbind needs them to detach the
 * listeners after it nulls the target's fields. The constructor runs once per target, and unbind
 * may follow at most once.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.MyGridView;

public class FabudongtaiActivity_ViewBinding<T extends FabudongtaiActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the same pattern repeats for the
   * other three clickable views.
   */
  private View imgTitleLeftView;

  private View imgIconPaizhaoView;

  private View imgIconShipingView;

  private View tvUpDtfbView;

  @UiThread
  public FabudongtaiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the handler, so the error raised when the id is
    // absent from source says which binding failed.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftView = view;
    // DebouncingOnClickListener ignores a rapid repeat tap, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a handler are found and cast in one step, and no reference to them is kept for
    // unbind.
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleFabudongtai = Utils.findRequiredViewAsType(source, R.id.rela_title_fabudongtai, "field 'relaTitleFabudongtai'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_icon_paizhao, "field 'imgIconPaizhao' and method 'onViewClicked'");
    target.imgIconPaizhao = Utils.castView(view, R.id.img_icon_paizhao, "field 'imgIconPaizhao'", ImageView.class);
    imgIconPaizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_icon_shiping, "field 'imgIconShiping' and method 'onViewClicked'");
    target.imgIconShiping = Utils.castView(view, R.id.img_icon_shiping, "field 'imgIconShiping'", ImageView.class);
    imgIconShipingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linDtIcon = Utils.findRequiredViewAsType(source, R.id.lin_dt_icon, "field 'linDtIcon'", RelativeLayout.class);
    target.etDtfb = Utils.findRequiredViewAsType(source, R.id.et_dtfb, "field 'etDtfb'", EditText.class);
    target.imgIconBiaozhu = Utils.findRequiredViewAsType(source, R.id.img_icon_biaozhu, "field 'imgIconBiaozhu'", ImageView.class);
    target.tvAddressDtfb = Utils.findRequiredViewAsType(source, R.id.tv_address_dtfb, "field 'tvAddressDtfb'", TextView.class);
    target.tvCha = Utils.findRequiredViewAsType(source, R.id.tv_cha, "field 'tvCha'", TextView.class);
    target.relaDtWeizhi = Utils.findRequiredViewAsType(source, R.id.rela_dt_weizhi, "field 'relaDtWeizhi'", RelativeLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.fabuVideo = Utils.findRequiredViewAsType(source, R.id.fabu_video, "field 'fabuVideo'", TextView.class);
    target.etFabuDongtai = Utils.findRequiredViewAsType(source, R.id.et_fabu_dongtai, "field 'etFabuDongtai'", EditText.class);
    target.videoFabudongtai = Utils.findRequiredViewAsType(source, R.id.video_fabudongtai, "field 'videoFabudongtai'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_up_dtfb, "field 'tvUpDtfb' and method 'onViewClicked'");
    target.tvUpDtfb = Utils.castView(view, R.id.tv_up_dtfb, "field 'tvUpDtfb'", TextView.class);
    tvUpDtfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleFabudongtai = null;
    target.imgIconPaizhao = null;
    target.imgIconShiping = null;
    target.linDtIcon = null;
    target.etDtfb = null;
    target.imgIconBiaozhu = null;
    target.tvAddressDtfb = null;
    target.tvCha = null;
    target.relaDtWeizhi = null;
    target.gv = null;
    target.fabuVideo = null;
    target.etFabuDongtai = null;
    target.videoFabudongtai = null;
    target.tvUpDtfb = null;

    // The anonymous handlers capture target, so detaching them removes the views' last path back
    // to the activity.
    imgTitleLeftView.setOnClickListener(null);
    imgTitleLeftView = null;
    imgIconPaizhaoView.setOnClickListener(null);
    imgIconPaizhaoView = null;
    imgIconShipingView.setOnClickListener(null);
    imgIconShipingView = null;
    tvUpDtfbView.setOnClickListener(null);
    tvUpDtfbView = null;

    this.target = null;
  }
}
