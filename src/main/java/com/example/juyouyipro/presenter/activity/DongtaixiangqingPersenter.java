package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.news.GetNewsInfoAPI;
import com.example.juyouyipro.api.API.news.GetSendCommentAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IDongtaixiangqingAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DongtaixiangqingPersenter extends BasePresenter<IDongtaixiangqingAcInter> {

    public void getNewsInfoData(Context context, String nid, String uid) {
        GetNewsInfoAPI.requestNewsInfoData(context, "newsinfo", nid, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showNewsInfoData(bean), e -> { });
    }

    public void sendCommentData(Context context, String uid, String nid, String content) {
        GetSendCommentAPI.requestSendCommentData(context, "comment", uid, nid, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showCommentData(bean), e -> { });
    }
}
