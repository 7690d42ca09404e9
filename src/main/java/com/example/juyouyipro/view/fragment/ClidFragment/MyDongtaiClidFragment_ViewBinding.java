/*
 * Binds the fragment's list and refresh layout from its view on construction and clears both
 * fields on unbind. The target is dropped after the first unbind, so a second call fails instead
 * of passing silently.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDongtaiClidFragment_ViewBinding<T extends MyDongtaiClidFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyDongtaiClidFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rc1 = Utils.findRequiredViewAsType(source, R.id.rc1, "field 'rc1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc1 = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
