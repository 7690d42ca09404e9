/*
 * Binds SelectTraitsActivity's title views, tag flow layout and next button from a source view.
 * The left title image and tv_next both call onViewClicked(View), which branches on the clicked
 * id. Both click views are kept so that unbind can remove their listeners after nulling the
 * target's fields. A second unbind finds target null and throws IllegalStateException.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectTraitsActivity_ViewBinding<T extends SelectTraitsActivity> implements Unbinder {
  protected T target;

  private View imgTitleLeftClickView;

  private View tvNextClickView;

  @UiThread
  public SelectTraitsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the field and method named in the message when the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
    // Binding the layout as TagFlowLayout makes a layout that uses another view type for this id
    // fail here.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    // The debouncing listener drops rapid repeat taps, so one burst returns the result only once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitle = null;
    target.idFlowlayout = null;
    target.tvNext = null;

    // Listeners are cleared through the saved views because the target fields above are already
    // null.
    imgTitleLeftClickView.setOnClickListener(null);
    imgTitleLeftClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;

    this.target = null;
  }
}
