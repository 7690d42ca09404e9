/*
 * Binds MySetActivity's title views, submit text and the nine radio buttons with their three
 * groups from a source view. Both the left title image and tv_up dispatch to onViewClicked(View),
 * which tells them apart by id. The radio views are bound as fields only, and the activity
 * attaches their listeners itself. unbind nulls every field, detaches both click listeners and
 * throws IllegalStateException if called again.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class MySetActivity_ViewBinding<T extends MySetActivity> implements Unbinder {
  protected T target;

  /**
   * Both click views are held here because unbind nulls the target fields before it removes the
   * listeners.
   */
  private View imgTitleLeftClickView;

  private View tvUpClickView;

  @UiThread
  public MySetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the activity's switch on its id can choose between
        // going back and submitting.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
    // The view variable is reused, since each required view is looked up, cast and wired in turn.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A missing id or a view of another type makes the binding throw at this point rather than
    // later in onCreate.
    target.r11 = Utils.findRequiredViewAsType(source, R.id.r11, "field 'r11'", RadioButton.class);
    target.r12 = Utils.findRequiredViewAsType(source, R.id.r12, "field 'r12'", RadioButton.class);
    target.r13 = Utils.findRequiredViewAsType(source, R.id.r13, "field 'r13'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
    target.r21 = Utils.findRequiredViewAsType(source, R.id.r21, "field 'r21'", RadioButton.class);
    target.r22 = Utils.findRequiredViewAsType(source, R.id.r22, "field 'r22'", RadioButton.class);
    target.r23 = Utils.findRequiredViewAsType(source, R.id.r23, "field 'r23'", RadioButton.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
    target.r31 = Utils.findRequiredViewAsType(source, R.id.r31, "field 'r31'", RadioButton.class);
    target.r32 = Utils.findRequiredViewAsType(source, R.id.r32, "field 'r32'", RadioButton.class);
    target.r33 = Utils.findRequiredViewAsType(source, R.id.r33, "field 'r33'", RadioButton.class);
    target.rg3 = Utils.findRequiredViewAsType(source, R.id.rg3, "field 'rg3'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitle = null;
    target.relaTitle = null;
    target.tvUp = null;
    target.r11 = null;
    target.r12 = null;
    target.r13 = null;
    target.rg1 = null;
    target.r21 = null;
    target.r22 = null;
    target.r23 = null;
    target.rg2 = null;
    target.r31 = null;
    target.r32 = null;
    target.r33 = null;
    target.rg3 = null;

    // The listeners are removed so the views no longer call back into the released activity.
    imgTitleLeftClickView.setOnClickListener(null);
    imgTitleLeftClickView = null;
    tvUpClickView.setOnClickListener(null);
    tvUpClickView = null;

    this.target = null;
  }
}
