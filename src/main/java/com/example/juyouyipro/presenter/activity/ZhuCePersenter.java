package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.category.GetOccupationAPI;
import com.example.juyouyipro.api.API.user.GetZhuCeAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IZhuCeAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhuCePersenter extends BasePresenter<IZhuCeAcInter> {

    public void getOccupationData(Context context) {
        GetOccupationAPI.requestOccupationData(context, "occupation")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showSpinnerData(bean), e -> { });
    }

    public void getZhuCeData(Context context, String uid, String cnname, String cid) {
        GetZhuCeAPI.requestZhuCeData(context, "register", uid, cnname, cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showZhuCeData(bean), e -> { });
    }
}
