package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetJoinTeamAPI;
import com.example.juyouyipro.api.API.team.GetTeamListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ITeamListAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamListPersenter extends BasePresenter<ITeamListAcInter> {

    public void getTeamListData(Context context, String uid, int page, int size) {
        GetTeamListAPI.requestTeamListData(context, "teamlist", uid, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showTeamListData(bean), e -> { });
    }

    /**
     * t is "join" or "quit".
     */
    public void getJoinTeamData(Context context, String t, String uid, String teamid) {
        GetJoinTeamAPI.requestJoinTeamData(context, t, uid, teamid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showJoinTeamData(bean, t), e -> { });
    }
}
