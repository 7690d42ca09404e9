/*
 * Wires LoginPYZActivity's two tip labels, the code input view and the send button into its
 * fields. Taps on the button call the no-argument onViewClicked. The button view is kept here so
 * unbind can detach its listener, and unbind may run only once.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.VerificationCodeView;

public class LoginPYZActivity_ViewBinding<T extends LoginPYZActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the button so unbind can remove its listener.
   */
  private View view7f080139;

  @UiThread
  public LoginPYZActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTipsBigMessage = Utils.findRequiredViewAsType(source, R.id.tv_TipsBigMessage, "field 'tvTipsBigMessage'", TextView.class);
    target.tvTipsMessage = Utils.findRequiredViewAsType(source, R.id.tv_TipsMessage, "field 'tvTipsMessage'", TextView.class);
    target.verPhoneyanzhen = Utils.findRequiredViewAsType(source, R.id.ver_phoneyanzhen, "field 'verPhoneyanzhen'", VerificationCodeView.class);
    // Looked up as a plain View because the same view is both cast into the field and given the
    // listener; a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_phonemunadd_yanzhenma, "field 'tvPhonemunaddYanzhenma' and method 'onViewClicked'");
    target.tvPhonemunaddYanzhenma = Utils.castView(view, R.id.tv_phonemunadd_yanzhenma, "field 'tvPhonemunaddYanzhenma'", TextView.class);
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTipsBigMessage = null;
    target.tvTipsMessage = null;
    target.verPhoneyanzhen = null;
    target.tvPhonemunaddYanzhenma = null;

    // Detaching the listener releases its captured reference to the activity.
    view7f080139.setOnClickListener(null);
    view7f080139 = null;

    this.target = null;
  }
}
