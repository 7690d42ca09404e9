package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetPassTeamApplyAPI;
import com.example.juyouyipro.api.API.team.GetShenQingListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IShenQingListAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShenqingPersenter extends BasePresenter<IShenQingListAcInter> {

    public void getShenQingListData(Context context, String teamid, int page, int size) {
        GetShenQingListAPI.requestShenQingListData(context, "applylist", teamid, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showShenQingListData(bean), e -> { });
    }

    public void getPassTeamApplyData(Context context, String uid, String teamid) {
        GetPassTeamApplyAPI.requestPassTeamApplyData(context, "pass", uid, teamid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showPassAddTeamData(bean), e -> { });
    }
}
