/*
 * Presenter for IDongtaiFragment views that adds nothing to BasePresenter.
 */
package com.example.juyouyipro.presenter.fragment;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentinter.IDongtaiFragment;

public class DongtaiPersenter extends BasePresenter<IDongtaiFragment> {
}
