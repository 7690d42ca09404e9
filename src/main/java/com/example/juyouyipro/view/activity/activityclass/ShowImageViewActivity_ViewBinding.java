/*
 * Connects ShowImageViewActivity's fields to views in a source hierarchy and sends clicks to its
 * OnClick method. The constructor assigns the image view and the save text, and attaches
 * debouncing listeners to the save text and the back layout. unbind clears the two fields and both
 * listeners and can run only once.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class ShowImageViewActivity_ViewBinding<T extends ShowImageViewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the save listener.
   */
  private View tvSaveView;

  /**
   * Kept so unbind can detach the back listener.
   */
  private View rlBackView;

  @UiThread
  public ShowImageViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'OnClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back layout has no matching field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvSave = null;

    // Detaching the listeners drops the views' references to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
