/*
 * Presenter for IFocusFragment views that adds nothing to BasePresenter.
 */
package com.example.juyouyipro.presenter.fragment;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentinter.IFocusFragment;

public class FocusFragPersenter extends BasePresenter<IFocusFragment> {
}
