/*
 * Binds the four views of MessageFragment's layout into its fields and releases them again. The
 * constructor looks each view up by id under the source view and stores it on the target. unbind
 * nulls the same four fields and drops the target, so it can run only once per binding.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.hyphenate.easeui.widget.EaseConversationList;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at construction if the id is absent or the view has another type; the
    // quoted field name only labels that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", EaseConversationList.class);
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleMessage = Utils.findRequiredViewAsType(source, R.id.rela_title_message, "field 'relaTitleMessage'", RelativeLayout.class);
    target.ptrHome = Utils.findRequiredViewAsType(source, R.id.ptr_home, "field 'ptrHome'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleMessage = null;
    target.ptrHome = null;

    this.target = null;
  }
}
