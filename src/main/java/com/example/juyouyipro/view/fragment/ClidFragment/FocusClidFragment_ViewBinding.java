/*
 * Butter Knife binding for FocusClidFragment. The constructor finds refreshLayout and rc in the
 * source view and assigns them to the fragment's fields, throwing if either id is missing or has
 * the wrong type. unbind nulls those fields and then its own target, so a second unbind throws.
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

public class FocusClidFragment_ViewBinding<T extends FocusClidFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FocusClidFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.rc = null;

    this.target = null;
  }
}
