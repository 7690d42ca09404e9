package com.example.juyouyipro.presenter.activity;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ICreateTeamAcInter;

/**
 * Presenter for ICreateTeamAcInter views that adds nothing to BasePresenter.
 */
public class CreateTeamAcPersenter extends BasePresenter<ICreateTeamAcInter> {
}
