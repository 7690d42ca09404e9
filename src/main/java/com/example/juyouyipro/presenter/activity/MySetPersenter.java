package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetMySetAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IMySetActivityInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySetPersenter extends BasePresenter<IMySetActivityInter> {

    public void getMySetData(Context context, String uid, String phone, String istalk, String isschedule, String istel) {
        GetMySetAPI.requestMySetData(context, "set", uid, phone, istalk, isschedule, istel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showMySetSuccess(bean), e -> { });
    }
}
