/*
 * Connects TypeListActivity's annotated fields to views in the given source view and sends clicks
 * on the title's back image to onViewClicked. unbind undoes both steps, and it can be called only
 * once.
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
import com.example.juyouyipro.view.customview.RecyclerView.SlideWrapRecyclerView;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;

public class TypeListActivity_ViewBinding<T extends TypeListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View view2131296546;

  @UiThread
  public TypeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    view2131296546 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one, so rapid
    // taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleTypelist = Utils.findRequiredViewAsType(source, R.id.rela_title_typelist, "field 'relaTitleTypelist'", RelativeLayout.class);
    target.swipeRefreshXuqiuList = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_xuqiuList, "field 'swipeRefreshXuqiuList'", SuperEasyRefreshLayout.class);
    target.recyXuqiuList = Utils.findRequiredViewAsType(source, R.id.recy_xuqiuList, "field 'recyXuqiuList'", SlideWrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleTypelist = null;
    target.swipeRefreshXuqiuList = null;
    target.recyXuqiuList = null;

    // Removes the listener so that the view no longer holds a reference to target.
    view2131296546.setOnClickListener(null);
    view2131296546 = null;

    this.target = null;
  }
}
