package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.follow.GetFollowAPI;
import com.example.juyouyipro.api.API.home.GetTypeListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ITypeListAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TypeListPersent extends BasePresenter<ITypeListAcInter> {

    public void getTypeListData(Context context, String province, String city, String classify, String subClassify, int page, int size, String uid) {
        GetTypeListAPI.requestTypeListData(context, "typelist", province, city, classify, subClassify, page, size, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showTypeListData(bean), e -> { });
    }

    public void requestFollow(Context context, String uid, String targetUid) {
        GetFollowAPI.requestFollowData(context, "follow", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showFollowResult(bean), e -> { });
    }

    public void requestCancelFollow(Context context, String uid, String targetUid) {
        GetFollowAPI.requestFollowData(context, "cancelfollow", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showCancelFollowResult(bean), e -> { });
    }
}
