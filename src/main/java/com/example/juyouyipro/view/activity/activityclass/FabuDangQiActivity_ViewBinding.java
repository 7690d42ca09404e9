/*
 * Binds the FabuDangQiActivity layout's views into the activity's fields when constructed, and
 * clears them again in unbind. The constructor finds each view by id under the given source view
 * and casts it to the field's type. It also sets a debounced click on the back image that calls
 * the activity's onViewClicked. unbind is meant to run once after construction: it nulls every
 * bound field, detaches the click listener from the kept view and drops the target, so a second
 * call throws.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class FabuDangQiActivity_ViewBinding<T extends FabuDangQiActivity> implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the matching field on the target is nulled
   * on its own.
   */
  private View imgTitleLeftClickView;

  @UiThread
  public FabuDangQiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field and method in its message, if the layout lacks this
    // id, so the layout and the activity's fields must use the same ids.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftClickView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps into one, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageView.class);
    target.relaTitleFabuDq = Utils.findRequiredViewAsType(source, R.id.rela_title_fabu_dq, "field 'relaTitleFabuDq'", RelativeLayout.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    target.flCurrent = Utils.findRequiredViewAsType(source, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the bindings were cleared, ends here with an exception instead
    // of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.ibCalendar = null;
    target.relaTitleFabuDq = null;
    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.tvCurrentDay = null;
    target.flCurrent = null;
    target.rlTool = null;
    target.calendarView = null;
    target.calendarLayout = null;

    // The listener is detached because the anonymous listener holds the target; otherwise the view
    // would keep the activity reachable after unbind.
    imgTitleLeftClickView.setOnClickListener(null);
    imgTitleLeftClickView = null;

    this.target = null;
  }
}
