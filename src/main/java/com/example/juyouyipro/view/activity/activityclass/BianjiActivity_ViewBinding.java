/*
 * Connects a BianjiActivity to its inflated views: the constructor looks up each view under the
 * given root, stores it in the activity's field, and gives nine of them click listeners that
 * forward to the activity's onViewClicked. References to those nine views are also kept here. This
 * lets unbind, which must be called at most once, remove the listeners, null every bound field and
 * drop the target. After unbind, the activity no longer reaches any view through these fields.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.CircleImageView;

/**
 * The type parameter lets the same binding serve BianjiActivity or a subclass of it.
 */
public class BianjiActivity_ViewBinding<T extends BianjiActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these nine view fields keeps one view that received a click listener, held only so
   * unbind can detach it later.
   */
  private View view2131296358;

  private View view2131296360;

  private View view2131296495;

  private View view2131297007;

  private View view2131297008;

  private View view2131297082;

  private View view2131297087;

  private View view2131296668;

  private View view2131297151;

  @UiThread
  public BianjiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in one step.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    // Clickable views are looked up first and cast separately, so the same View object is stored
    // in the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.cir_header, "field 'cirHeader' and method 'onViewClicked'");
    target.cirHeader = Utils.castView(view, R.id.cir_header, "field 'cirHeader'", CircleImageView.class);
    view2131296358 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cir_header_xiao, "field 'cirHeaderXiao' and method 'onViewClicked'");
    target.cirHeaderXiao = Utils.castView(view, R.id.cir_header_xiao, "field 'cirHeaderXiao'", CircleImageView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMyCentre = Utils.findRequiredViewAsType(source, R.id.rela_my_centre, "field 'relaMyCentre'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view calls the no-argument overload of onViewClicked, unlike the other
        // clickable views. The activity therefore has to declare both forms.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
    target.tvBaocun = Utils.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gerentedian, "field 'tvGerentedian' and method 'onViewClicked'");
    target.tvGerentedian = Utils.castView(view, R.id.tv_gerentedian, "field 'tvGerentedian'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaHuyuanTime = Utils.findRequiredViewAsType(source, R.id.rela_huyuanTime, "field 'relaHuyuanTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hangye, "field 'tvHangye' and method 'onViewClicked'");
    target.tvHangye = Utils.castView(view, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMyCen = Utils.findRequiredViewAsType(source, R.id.rela_my_cen, "field 'relaMyCen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.myTeam, "field 'myTeam' and method 'onViewClicked'");
    target.myTeam = Utils.castView(view, R.id.myTeam, "field 'myTeam'", ImageView.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMyTeam = Utils.findRequiredViewAsType(source, R.id.rela_my_team, "field 'relaMyTeam'", RelativeLayout.class);
    target.jiben = Utils.findRequiredViewAsType(source, R.id.jiben, "field 'jiben'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The name and age views are bound as EditText. The activity's fields must have a matching
    // type, or the cast fails at bind time.
    target.tvNameName = Utils.findRequiredViewAsType(source, R.id.tv_name_name, "field 'tvNameName'", EditText.class);
    target.relaMyName = Utils.findRequiredViewAsType(source, R.id.rela_my_name, "field 'relaMyName'", RelativeLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvTelNum = Utils.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tvTelNum'", TextView.class);
    target.relaMyTel = Utils.findRequiredViewAsType(source, R.id.rela_my_tel, "field 'relaMyTel'", RelativeLayout.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvJianjieCon = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_con, "field 'tvJianjieCon'", TextView.class);
    target.relaMyJianjie = Utils.findRequiredViewAsType(source, R.id.rela_my_jianjie, "field 'relaMyJianjie'", RelativeLayout.class);
    target.tvJianjie2 = Utils.findRequiredViewAsType(source, R.id.tv_jianjie2, "field 'tvJianjie2'", TextView.class);
    target.tvJianjie2Con = Utils.findRequiredViewAsType(source, R.id.tv_jianjie2_con, "field 'tvJianjie2Con'", TextView.class);
    target.relaMyJianjie2 = Utils.findRequiredViewAsType(source, R.id.rela_my_jianjie2, "field 'relaMyJianjie2'", RelativeLayout.class);
    target.qita = Utils.findRequiredViewAsType(source, R.id.qita, "field 'qita'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The last of the nine clickable views. Its listener also goes to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.tv_sex_con, "field 'tvSexCon' and method 'onViewClicked'");
    target.tvSexCon = Utils.castView(view, R.id.tv_sex_con, "field 'tvSexCon'", TextView.class);
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMySex = Utils.findRequiredViewAsType(source, R.id.rela_my_sex, "field 'relaMySex'", RelativeLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeNum = Utils.findRequiredViewAsType(source, R.id.tv_age_num, "field 'tvAgeNum'", EditText.class);
    target.relaMyAge = Utils.findRequiredViewAsType(source, R.id.rela_my_age, "field 'relaMyAge'", RelativeLayout.class);
    target.tvShengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'tvShengao'", TextView.class);
    target.tvShengaoCon = Utils.findRequiredViewAsType(source, R.id.tv_shengao_con, "field 'tvShengaoCon'", TextView.class);
    target.relaMyShengao = Utils.findRequiredViewAsType(source, R.id.rela_my_shengao, "field 'relaMyShengao'", RelativeLayout.class);
    target.tvTizhong = Utils.findRequiredViewAsType(source, R.id.tv_tizhong, "field 'tvTizhong'", TextView.class);
    target.tvTizhongCon = Utils.findRequiredViewAsType(source, R.id.tv_tizhong_con, "field 'tvTizhongCon'", TextView.class);
    target.relaMyTizhong = Utils.findRequiredViewAsType(source, R.id.rela_my_tizhong, "field 'relaMyTizhong'", RelativeLayout.class);
    target.relaMyCentreBottom = Utils.findRequiredViewAsType(source, R.id.rela_my_centre_bottom, "field 'relaMyCentreBottom'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below work on one value.
    T target = this.target;
    // A second unbind call lands here, because this.target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the activity from holding on to the view tree after unbind.
    target.imgBg = null;
    target.cirHeader = null;
    target.cirHeaderXiao = null;
    target.imgCamera = null;
    target.relaMyCentre = null;
    target.tvBack = null;
    target.tvBaocun = null;
    target.toolbar = null;
    target.tvZhiye = null;
    target.tvGerentedian = null;
    target.relaHuyuanTime = null;
    target.tvHangye = null;
    target.relaMyCen = null;
    target.myTeam = null;
    target.relaMyTeam = null;
    target.jiben = null;
    target.tvName = null;
    target.tvNameName = null;
    target.relaMyName = null;
    target.tvTel = null;
    target.tvTelNum = null;
    target.relaMyTel = null;
    target.tvJianjie = null;
    target.tvJianjieCon = null;
    target.relaMyJianjie = null;
    target.tvJianjie2 = null;
    target.tvJianjie2Con = null;
    target.relaMyJianjie2 = null;
    target.qita = null;
    target.tvSex = null;
    target.tvSexCon = null;
    target.relaMySex = null;
    target.tvAge = null;
    target.tvAgeNum = null;
    target.relaMyAge = null;
    target.tvShengao = null;
    target.tvShengaoCon = null;
    target.relaMyShengao = null;
    target.tvTizhong = null;
    target.tvTizhongCon = null;
    target.relaMyTizhong = null;
    target.relaMyCentreBottom = null;
    target.appbar = null;
    target.tvTitle = null;

    // Each listener is an anonymous class that captures target, so it is removed before the
    // reference is dropped. Otherwise the view would keep the activity reachable through its
    // listener.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;

    // Cleared last, so the guard above fires on any later call.
    this.target = null;
  }
}
