/*
 * Presenter for IHomeAcInter views with no methods beyond those of BasePresenter.
 */
package com.example.juyouyipro.presenter.activity;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IHomeAcInter;

public class HomePersenter extends BasePresenter<IHomeAcInter> {
}
