package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.category.GetTraitsAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ISelectTraitsAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectTraitsAcPersenter extends BasePresenter<ISelectTraitsAcInter> {

    public void getTraitsData(Context context) {
        GetTraitsAPI.requestTraitsData(context, "trait")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showTraitsData(bean), e -> { });
    }
}
