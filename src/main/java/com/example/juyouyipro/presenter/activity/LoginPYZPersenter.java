package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetLoginPYZAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ILoginPYZAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPYZPersenter extends BasePresenter<ILoginPYZAcInter> {

    public void getAccount(Context context, String phoneNum, String verifyCode) {
        GetLoginPYZAPI.requestLoginPYZData(context, "login", phoneNum, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showData(bean), e -> { });
    }
}
