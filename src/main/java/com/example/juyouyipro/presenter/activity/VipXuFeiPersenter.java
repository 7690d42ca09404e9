package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetMyVIPAPI;
import com.example.juyouyipro.api.API.user.GetVipPayAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IVipXuFeiAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipXuFeiPersenter extends BasePresenter<IVipXuFeiAcInter> {

    public void getMyVIPMessage(Context context, String uid, String targetUid) {
        GetMyVIPAPI.requestMyVIPData(context, "vip", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showVipData(bean), e -> { });
    }

    public void getPayData(Context context, String uid, String type) {
        GetVipPayAPI.requestVipPayData(context, "pay", uid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showPayData(bean), e -> { });
    }
}
