/*
 * Attaches HangyeTypeActivity's five annotated fields to their views in source. Clicks on the back
 * icon go to the activity's no-argument onViewClicked. The back icon is also kept in
 * imgTitleLeftView so that unbind can detach its listener after nulling the target fields. Each
 * required lookup fails with an error naming the field when its id is missing. unbind throws if
 * called a second time, since it nulls target on the way out.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HangyeTypeActivity_ViewBinding<T extends HangyeTypeActivity> implements Unbinder {
  protected T target;

  private View imgTitleLeftView;

  @UiThread
  public HangyeTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument method, so the handler cannot tell which view was clicked; only
        // the back icon is wired to it.
        target.onViewClicked();
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleHangye = Utils.findRequiredViewAsType(source, R.id.rela_title_hangye, "field 'relaTitleHangye'", RelativeLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleHangye = null;
    target.rc = null;
    target.refreshLayout = null;

    imgTitleLeftView.setOnClickListener(null);
    imgTitleLeftView = null;

    this.target = null;
  }
}
