/*
 * Wires the views of a FabuDinDanActivity layout into that activity's fields and click handling.
 * The constructor looks up each view by id under the given source view, casts it to its field type
 * and assigns it on the target. Seven of those views also get a debounced listener that forwards
 * to target.onViewClicked: the title back image, the address, type, date and time rows, the niming
 * button and the send text. unbind reverses this: it nulls every target field, removes the seven
 * listeners and drops the target, so it can be called only once per binding.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class FabuDinDanActivity_ViewBinding<T extends FabuDinDanActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, and the null check in unbind reads it
   * to detect a second call.
   */
  protected T target;

  /**
   * Clickable views are kept in their own fields, apart from the target's typed fields, so unbind
   * can still detach their listeners after the target fields are nulled.
   */
  private View imgTitleLeftView;

  private View llAdressView;

  private View llTypeView;

  private View llDateView;

  private View llTimeView;

  private View btnNimingView;

  private View tvSendView;

  /**
   * Must run on the UI thread, with source as the root holding every id used here. Each lookup is
   * required, so a missing id or a view of the wrong class throws an exception naming the field,
   * and the fields after it are never assigned.
   */
  @UiThread
  public FabuDinDanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain View so the same reference can be cast into the
    // target field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a double tap calls onViewClicked once. All seven listeners share that one method,
    // which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here.
    target.tvTitleFabu = Utils.findRequiredViewAsType(source, R.id.tv_title_fabu, "field 'tvTitleFabu'", TextView.class);
    target.relaTitleFabu = Utils.findRequiredViewAsType(source, R.id.rela_title_fabu, "field 'relaTitleFabu'", RelativeLayout.class);
    target.edPriceMin = Utils.findRequiredViewAsType(source, R.id.ed_price_Min, "field 'edPriceMin'", EditText.class);
    target.edPriceMax = Utils.findRequiredViewAsType(source, R.id.ed_price_Max, "field 'edPriceMax'", EditText.class);
    target.edPeopleNum = Utils.findRequiredViewAsType(source, R.id.ed_people_num, "field 'edPeopleNum'", EditText.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_adress, "field 'llAdress' and method 'onViewClicked'");
    target.llAdress = Utils.castView(view, R.id.ll_adress, "field 'llAdress'", LinearLayout.class);
    llAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_niming, "field 'btnNiming' and method 'onViewClicked'");
    target.btnNiming = Utils.castView(view, R.id.btn_niming, "field 'btnNiming'", Button.class);
    btnNimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFabu = null;
    target.relaTitleFabu = null;
    target.edPriceMin = null;
    target.edPriceMax = null;
    target.edPeopleNum = null;
    target.tvAdress = null;
    target.llAdress = null;
    target.tvType = null;
    target.llType = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvTime = null;
    target.llTime = null;
    target.btnNiming = null;
    target.etRemake = null;
    target.tvSend = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the target.
    imgTitleLeftView.setOnClickListener(null);
    imgTitleLeftView = null;
    llAdressView.setOnClickListener(null);
    llAdressView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    btnNimingView.setOnClickListener(null);
    btnNimingView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;

    this.target = null;
  }
}
