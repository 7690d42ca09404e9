package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.category.GetOccupationAPI;
import com.example.juyouyipro.api.API.user.GetBianjiUserAPI;
import com.example.juyouyipro.api.API.user.GetMyUserMessageAPI;
import com.example.juyouyipro.api.API.user.GetUpFileAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IBianjiAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BianjiAcPersenter extends BasePresenter<IBianjiAcInter> {

    public void getMyUserMessage(Context context, String uid, String myUid) {
        GetMyUserMessageAPI.requestMyUserMessageData(context, "userinfo", uid, myUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showMyUserMessage(bean), e -> { });
    }

    public void getUpFileSuccess(Context context, String uid, String localFilePath, String type) {
        GetUpFileAPI.requestUpFileData(context, "upfile", uid, type, localFilePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showUpFileSuccess(bean), e -> { });
    }

    public void getOccupationData(Context context) {
        GetOccupationAPI.requestOccupationData(context, "occupation")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showSpinnerData(bean), e -> { });
    }

    public void getBianjiData(Context context, String uid, String cnname, String sex, String age, String autograph, String traits, String cid, String headimgurl, String bgimg) {
        GetBianjiUserAPI.requestBianjiUserData(context, "edit", uid, cnname, sex, age, autograph, traits, cid, headimgurl, bgimg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showBianjiData(bean), e -> { });
    }
}
