/*
 * Binds the views of a fragment layout into the matching fields of a MyFragment target, and sends
 * clicks on eleven of those views to the target's single onViewClicked method. The constructor
 * looks up each view by resource id under the given root, checks its type and stores it in the
 * target. It also remembers each clickable view in a field of its own. unbind later reverses all
 * of this: it nulls the target's fields, detaches the listeners and drops the target. It must be
 * called at most once, after construction.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields. It is set to null at the end of unbind, and
   * that null marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each ...ClickView field holds the untyped view that received a listener, so unbind can detach
   * it without knowing the view's concrete type.
   */
  private View tvFbClickView;

  private View tvDtClickView;

  private View relaHuyuanTimeClickView;

  private View relaMyCenClickView;

  private View relaMyTeamClickView;

  private View relaMyFadanClickView;

  private View relaMyZiliaoClickView;

  private View relaMyDuihuaClickView;

  private View relaMyChongzhiClickView;

  private View relaMySetClickView;

  private View tvExitClickView;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it is assigned, cast into the target
    // field, saved for unbind and given a listener before being overwritten.
    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.myselfTitle = Utils.findRequiredViewAsType(source, R.id.myself_title, "field 'myselfTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.cirHeader = Utils.findRequiredViewAsType(source, R.id.cir_header, "field 'cirHeader'", RelativeLayout.class);
    target.tvCnname = Utils.findRequiredViewAsType(source, R.id.tv_Cnname, "field 'tvCnname'", TextView.class);
    target.zhuceTime = Utils.findRequiredViewAsType(source, R.id.zhuce_time, "field 'zhuceTime'", TextView.class);
    target.zhuceTimeContent = Utils.findRequiredViewAsType(source, R.id.zhuce_time_content, "field 'zhuceTimeContent'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.tvXinge = Utils.findRequiredViewAsType(source, R.id.tv_xinge, "field 'tvXinge'", TextView.class);
    target.relaMyCentre = Utils.findRequiredViewAsType(source, R.id.rela_my_centre, "field 'relaMyCentre'", RelativeLayout.class);
    target.imgFb = Utils.findRequiredViewAsType(source, R.id.img_fb, "field 'imgFb'", ImageView.class);
    // Clickable views are found untyped first and cast separately, because the same instance is
    // needed both as a typed field and as the holder of a listener. The description names both the
    // field and the method so a lookup failure points at either use.
    view = Utils.findRequiredView(source, R.id.tv_fb, "field 'tvFb' and method 'onViewClicked'");
    target.tvFb = Utils.castView(view, R.id.tv_fb, "field 'tvFb'", TextView.class);
    // Without this saved reference unbind could not remove the listener, and the view would keep
    // the listener alive.
    tvFbClickView = view;
    // The debouncing base class ignores a click that arrives before an earlier click has finished
    // being handled, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the target fragment itself. All eleven clickable views
        // call this same method and differ only in the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.imgDt = Utils.findRequiredViewAsType(source, R.id.img_dt, "field 'imgDt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_dt, "field 'tvDt' and method 'onViewClicked'");
    target.tvDt = Utils.castView(view, R.id.tv_dt, "field 'tvDt'", TextView.class);
    tvDtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to linData the views are display-only: none gets a listener, so each is found and
    // typed in one step.
    target.yellow = Utils.findRequiredViewAsType(source, R.id.yellow, "field 'yellow'", RelativeLayout.class);
    // Four numbered value/key text pairs are bound in order 01 to 04. Each pair uses two separate
    // ids.
    target.tvValue01 = Utils.findRequiredViewAsType(source, R.id.tv_value_01, "field 'tvValue01'", TextView.class);
    target.tvKey01 = Utils.findRequiredViewAsType(source, R.id.tv_key_01, "field 'tvKey01'", TextView.class);
    target.tvValue02 = Utils.findRequiredViewAsType(source, R.id.tv_value_02, "field 'tvValue02'", TextView.class);
    target.tvKey02 = Utils.findRequiredViewAsType(source, R.id.tv_key_02, "field 'tvKey02'", TextView.class);
    target.tvValue03 = Utils.findRequiredViewAsType(source, R.id.tv_value_03, "field 'tvValue03'", TextView.class);
    target.tvKey03 = Utils.findRequiredViewAsType(source, R.id.tv_key_03, "field 'tvKey03'", TextView.class);
    target.tvValue04 = Utils.findRequiredViewAsType(source, R.id.tv_value_04, "field 'tvValue04'", TextView.class);
    target.tvKey04 = Utils.findRequiredViewAsType(source, R.id.tv_key_04, "field 'tvKey04'", TextView.class);
    target.linData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'linData'", LinearLayout.class);
    target.huiyuanTime = Utils.findRequiredViewAsType(source, R.id.huiyuan_time, "field 'huiyuanTime'", TextView.class);
    // The resource id is spelled rela_huyuanTime while the field is relaHuyuanTime. Both must stay
    // as written, or the lookup or the field assignment breaks.
    view = Utils.findRequiredView(source, R.id.rela_huyuanTime, "field 'relaHuyuanTime' and method 'onViewClicked'");
    target.relaHuyuanTime = Utils.castView(view, R.id.rela_huyuanTime, "field 'relaHuyuanTime'", RelativeLayout.class);
    relaHuyuanTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows from here to relaMySet follow one pattern: an icon bound as a plain ImageView, then
    // a clickable RelativeLayout row that shares the handler.
    target.mycen = Utils.findRequiredViewAsType(source, R.id.mycen, "field 'mycen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_cen, "field 'relaMyCen' and method 'onViewClicked'");
    target.relaMyCen = Utils.castView(view, R.id.rela_my_cen, "field 'relaMyCen'", RelativeLayout.class);
    relaMyCenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTeam = Utils.findRequiredViewAsType(source, R.id.myTeam, "field 'myTeam'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_team, "field 'relaMyTeam' and method 'onViewClicked'");
    target.relaMyTeam = Utils.castView(view, R.id.rela_my_team, "field 'relaMyTeam'", RelativeLayout.class);
    relaMyTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFadan = Utils.findRequiredViewAsType(source, R.id.myFadan, "field 'myFadan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_fadan, "field 'relaMyFadan' and method 'onViewClicked'");
    target.relaMyFadan = Utils.castView(view, R.id.rela_my_fadan, "field 'relaMyFadan'", RelativeLayout.class);
    relaMyFadanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myZiliao = Utils.findRequiredViewAsType(source, R.id.myZiliao, "field 'myZiliao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_ziliao, "field 'relaMyZiliao' and method 'onViewClicked'");
    target.relaMyZiliao = Utils.castView(view, R.id.rela_my_ziliao, "field 'relaMyZiliao'", RelativeLayout.class);
    relaMyZiliaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // duihuaNum is a text view next to the dialogue row's icon. It is bound without a listener.
    target.duihuaNum = Utils.findRequiredViewAsType(source, R.id.duihua_num, "field 'duihuaNum'", TextView.class);
    target.myDuihua = Utils.findRequiredViewAsType(source, R.id.myDuihua, "field 'myDuihua'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_duihua, "field 'relaMyDuihua' and method 'onViewClicked'");
    target.relaMyDuihua = Utils.castView(view, R.id.rela_my_duihua, "field 'relaMyDuihua'", RelativeLayout.class);
    relaMyDuihuaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myChongzhi = Utils.findRequiredViewAsType(source, R.id.myChongzhi, "field 'myChongzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_chongzhi, "field 'relaMyChongzhi' and method 'onViewClicked'");
    target.relaMyChongzhi = Utils.castView(view, R.id.rela_my_chongzhi, "field 'relaMyChongzhi'", RelativeLayout.class);
    relaMyChongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mySet = Utils.findRequiredViewAsType(source, R.id.mySet, "field 'mySet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_set, "field 'relaMySet' and method 'onViewClicked'");
    target.relaMySet = Utils.castView(view, R.id.rela_my_set, "field 'relaMySet'", RelativeLayout.class);
    relaMySetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the rows above, the exit text view has no companion icon bound before it.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unitName, "field 'tvUnitName'", TextView.class);
    target.relaMyCentreBottom = Utils.findRequiredViewAsType(source, R.id.rela_my_centre_bottom, "field 'relaMyCentreBottom'", RelativeLayout.class);
    // nsv is typed as the support-library NestedScrollView, so the layout must use that exact
    // class or a subclass, or the type check fails.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local so the fragment can still be reached after this.target is
    // cleared at the end.
    T target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported as an
    // error and never silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling all 47 view fields makes the fragment stop referring to a view hierarchy that may
    // already be destroyed. Touching any of these fields after unbind yields null.
    target.imgBg = null;
    target.myselfTitle = null;
    target.ivHeader = null;
    target.tvVip = null;
    target.cirHeader = null;
    target.tvCnname = null;
    target.zhuceTime = null;
    target.zhuceTimeContent = null;
    target.teamName = null;
    target.tvXinge = null;
    target.relaMyCentre = null;
    target.imgFb = null;
    target.tvFb = null;
    target.imgDt = null;
    target.tvDt = null;
    target.yellow = null;
    target.tvValue01 = null;
    target.tvKey01 = null;
    target.tvValue02 = null;
    target.tvKey02 = null;
    target.tvValue03 = null;
    target.tvKey03 = null;
    target.tvValue04 = null;
    target.tvKey04 = null;
    target.linData = null;
    target.huiyuanTime = null;
    target.relaHuyuanTime = null;
    target.mycen = null;
    target.relaMyCen = null;
    target.myTeam = null;
    target.relaMyTeam = null;
    target.myFadan = null;
    target.relaMyFadan = null;
    target.myZiliao = null;
    target.relaMyZiliao = null;
    target.duihuaNum = null;
    target.myDuihua = null;
    target.relaMyDuihua = null;
    target.myChongzhi = null;
    target.relaMyChongzhi = null;
    target.mySet = null;
    target.relaMySet = null;
    target.tvExit = null;
    target.tvUnitName = null;
    target.relaMyCentreBottom = null;
    target.nsv = null;
    target.tvTitle = null;

    // Detaching each listener matters because the anonymous listener holds the fragment. A view
    // that outlives this binding would otherwise keep the fragment reachable and could still call
    // onViewClicked. The saved references are then dropped as well.
    tvFbClickView.setOnClickListener(null);
    tvFbClickView = null;
    tvDtClickView.setOnClickListener(null);
    tvDtClickView = null;
    relaHuyuanTimeClickView.setOnClickListener(null);
    relaHuyuanTimeClickView = null;
    relaMyCenClickView.setOnClickListener(null);
    relaMyCenClickView = null;
    relaMyTeamClickView.setOnClickListener(null);
    relaMyTeamClickView = null;
    relaMyFadanClickView.setOnClickListener(null);
    relaMyFadanClickView = null;
    relaMyZiliaoClickView.setOnClickListener(null);
    relaMyZiliaoClickView = null;
    relaMyDuihuaClickView.setOnClickListener(null);
    relaMyDuihuaClickView = null;
    relaMyChongzhiClickView.setOnClickListener(null);
    relaMyChongzhiClickView = null;
    relaMySetClickView.setOnClickListener(null);
    relaMySetClickView = null;
    tvExitClickView.setOnClickListener(null);
    tvExitClickView = null;

    // Cleared last, after all other cleanup, so a failure partway through leaves target set.
    this.target = null;
  }
}
