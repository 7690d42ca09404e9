/*
 * Wires LoginPhoneNumActivity's three tip labels, number field, send button, agreement checkbox
 * and content label into its fields. Taps on the button call onViewClicked with the tapped view,
 * so the activity can switch on its id. The button view is kept here so unbind can remove its
 * listener; unbind clears every field and fails if called twice.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class LoginPhoneNumActivity_ViewBinding<T extends LoginPhoneNumActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the send button so unbind can detach its listener.
   */
  private View view7f080139;

  @UiThread
  public LoginPhoneNumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTipsBigMessage = Utils.findRequiredViewAsType(source, R.id.tv_TipsBigMessage, "field 'tvTipsBigMessage'", TextView.class);
    target.tvTipsMessage = Utils.findRequiredViewAsType(source, R.id.tv_TipsMessage, "field 'tvTipsMessage'", TextView.class);
    target.tvTipsMessagelittle = Utils.findRequiredViewAsType(source, R.id.tv_TipsMessagelittle, "field 'tvTipsMessagelittle'", TextView.class);
    target.etPhonenumadd = Utils.findRequiredViewAsType(source, R.id.et_phonenumadd, "field 'etPhonenumadd'", EditText.class);
    // Fetched as a plain View so the same instance gets both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_phonemunadd_yanzhenma, "field 'tvPhonemunaddYanzhenma' and method 'onViewClicked'");
    target.tvPhonemunaddYanzhenma = Utils.castView(view, R.id.tv_phonemunadd_yanzhenma, "field 'tvPhonemunaddYanzhenma'", TextView.class);
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, since the target method switches on its id.
        target.onViewClicked(p0);
      }
    });
    // Lookups after the listener still belong to the same construction; a missing id throws here.
    target.rbPhonenumadd = Utils.findRequiredViewAsType(source, R.id.rb_phonenumadd, "field 'rbPhonenumadd'", CheckBox.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTipsBigMessage = null;
    target.tvTipsMessage = null;
    target.tvTipsMessagelittle = null;
    target.etPhonenumadd = null;
    target.tvPhonemunaddYanzhenma = null;
    target.rbPhonenumadd = null;
    target.tvContent = null;

    // Removes the listener so the button no longer references the activity.
    view7f080139.setOnClickListener(null);
    view7f080139 = null;

    this.target = null;
  }
}
