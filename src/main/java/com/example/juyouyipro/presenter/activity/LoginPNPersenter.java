package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetLoginVerCodeAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ILoginPNAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPNPersenter extends BasePresenter<ILoginPNAcInter> {

    public void getData(Context context, String phoneNum) {
        GetLoginVerCodeAPI.requestLoginVerCodeData(context, "sendcode", phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showData(bean), e -> { });
    }
}
