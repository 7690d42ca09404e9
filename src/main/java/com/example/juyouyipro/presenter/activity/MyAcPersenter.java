package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetMyUserMessageAPI;
import com.example.juyouyipro.api.API.user.GetSendDianpingAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IMyActivityInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAcPersenter extends BasePresenter<IMyActivityInter> {

    public void getMyUserMessage(Context context, String targetUid, String myUid) {
        GetMyUserMessageAPI.requestMyUserMessageData(context, "userinfo", targetUid, myUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showMyUserMessage(bean), e -> { });
    }

    public void sendMyDianping(Context context, String targetUid, String fuid, String content) {
        GetSendDianpingAPI.requestSendDianpingData(context, "dianping", targetUid, fuid, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showSendDianPingData(bean), e -> { });
    }
}
