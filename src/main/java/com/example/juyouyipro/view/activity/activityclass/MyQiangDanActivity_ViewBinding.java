/*
 * Binds MyQiangDanActivity's view fields from a source view and wires the left title image's click
 * to the activity's no-argument onViewClicked. The constructor looks up each view by id and casts
 * it to the field's type. It keeps the clickable view so that unbind can detach its listener.
 * unbind clears all of these, and a second call throws IllegalStateException because target is
 * already null.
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
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerView;

public class MyQiangDanActivity_ViewBinding<T extends MyQiangDanActivity> implements Unbinder {
  protected T target;

  private View imgTitleLeftClickView;

  @UiThread
  public MyQiangDanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleMyfadan = Utils.findRequiredViewAsType(source, R.id.rela_title_Myfadan, "field 'relaTitleMyfadan'", RelativeLayout.class);
    target.recyXuqiuList = Utils.findRequiredViewAsType(source, R.id.recy_xuqiuList, "field 'recyXuqiuList'", WrapRecyclerView.class);
    target.swipeRefreshXuqiuList = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_xuqiuList, "field 'swipeRefreshXuqiuList'", SuperEasyRefreshLayout.class);
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleMyfadan = null;
    target.recyXuqiuList = null;
    target.swipeRefreshXuqiuList = null;
    target.tvZanwu = null;

    // The saved view is used here because target.imgTitleLeft was nulled above and can no longer
    // reach the listener.
    imgTitleLeftClickView.setOnClickListener(null);
    imgTitleLeftClickView = null;

    // A null target is how a repeated unbind call is detected.
    this.target = null;
  }
}
