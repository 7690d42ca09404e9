/*
 * Looks up the views of CreateTeamActivity's layout by resource id, casts each one to its declared
 * type and stores it in the matching field of the activity. Three of those views also get click
 * listeners, and all of them forward to the activity's single onViewClicked method. The
 * constructor must run before the activity touches any of these fields. unbind undoes the work: it
 * nulls every field, detaches the three listeners and drops the activity reference, so a second
 * unbind call fails.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.CircleImageView;

/**
 * The type parameter lets the same binding fill the fields of a subclass of CreateTeamActivity.
 */
public class CreateTeamActivity_ViewBinding<T extends CreateTeamActivity> implements Unbinder {
  /**
   * Held until unbind; unbind also uses null here as its marker that the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener; the field on the activity is
   * nulled first, so it can't be used for that.
   */
  private View imgBgView;

  private View tvBackView;

  private View tvGerenConView;

  @UiThread
  public CreateTeamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the error message that names the field and method when the view
    // isn't found.
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'imgBg' and method 'onViewClicked'");
    target.imgBg = Utils.castView(view, R.id.img_bg, "field 'imgBg'", ImageView.class);
    imgBgView = view;
    // The debouncing listener drops a repeat click that arrives straight after an accepted one, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same method with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling use the combined find-and-cast call and need no View field for
    // later cleanup.
    target.cirHeader = Utils.findRequiredViewAsType(source, R.id.cir_header, "field 'cirHeader'", CircleImageView.class);
    target.relaMyCentre = Utils.findRequiredViewAsType(source, R.id.rela_my_centre, "field 'relaMyCentre'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
    target.imgGeren = Utils.findRequiredViewAsType(source, R.id.img_geren, "field 'imgGeren'", ImageView.class);
    target.tvGeren = Utils.findRequiredViewAsType(source, R.id.tv_geren, "field 'tvGeren'", TextView.class);
    // Third and last view given a listener; later lookups only fill fields.
    view = Utils.findRequiredView(source, R.id.tv_geren_con, "field 'tvGerenCon' and method 'onViewClicked'");
    target.tvGerenCon = Utils.castView(view, R.id.tv_geren_con, "field 'tvGerenCon'", TextView.class);
    tvGerenConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.relaHuyuanTime = Utils.findRequiredViewAsType(source, R.id.rela_huyuanTime, "field 'relaHuyuanTime'", RelativeLayout.class);
    target.imgHangye = Utils.findRequiredViewAsType(source, R.id.img_hangye, "field 'imgHangye'", ImageView.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.mycen = Utils.findRequiredViewAsType(source, R.id.mycen, "field 'mycen'", TextView.class);
    target.relaMyCen = Utils.findRequiredViewAsType(source, R.id.rela_my_cen, "field 'relaMyCen'", RelativeLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.myTeam = Utils.findRequiredViewAsType(source, R.id.myTeam, "field 'myTeam'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.relaMyTeam = Utils.findRequiredViewAsType(source, R.id.rela_my_team, "field 'relaMyTeam'", RelativeLayout.class);
    target.jiben = Utils.findRequiredViewAsType(source, R.id.jiben, "field 'jiben'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameName = Utils.findRequiredViewAsType(source, R.id.tv_name_name, "field 'tvNameName'", TextView.class);
    target.relaMyName = Utils.findRequiredViewAsType(source, R.id.rela_my_name, "field 'relaMyName'", RelativeLayout.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvJianjieCon = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_con, "field 'tvJianjieCon'", TextView.class);
    target.relaMyJianjie = Utils.findRequiredViewAsType(source, R.id.rela_my_jianjie, "field 'relaMyJianjie'", RelativeLayout.class);
    target.relaMyCentreBottom = Utils.findRequiredViewAsType(source, R.id.rela_my_centre_bottom, "field 'relaMyCentreBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind instead of nulling fields twice or dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgBg = null;
    target.cirHeader = null;
    target.relaMyCentre = null;
    target.tvBack = null;
    target.toolbar = null;
    target.tvZhiye = null;
    target.imgGeren = null;
    target.tvGeren = null;
    target.tvGerenCon = null;
    target.relaHuyuanTime = null;
    target.imgHangye = null;
    target.tvHangye = null;
    target.mycen = null;
    target.relaMyCen = null;
    target.imgPhoto = null;
    target.tvPhoto = null;
    target.myTeam = null;
    target.imgRight = null;
    target.relaMyTeam = null;
    target.jiben = null;
    target.tvName = null;
    target.tvNameName = null;
    target.relaMyName = null;
    target.tvJianjie = null;
    target.tvJianjieCon = null;
    target.relaMyJianjie = null;
    target.relaMyCentreBottom = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbinding.
    imgBgView.setOnClickListener(null);
    imgBgView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvGerenConView.setOnClickListener(null);
    tvGerenConView = null;

    // Cleared last, after all field and listener cleanup has finished.
    this.target = null;
  }
}
