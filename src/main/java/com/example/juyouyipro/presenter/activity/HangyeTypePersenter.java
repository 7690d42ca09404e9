package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.category.GetHangyeTypeAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IHangyeTypeAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HangyeTypePersenter extends BasePresenter<IHangyeTypeAcInter> {

    public void getHangyeTypeData(Context context) {
        GetHangyeTypeAPI.requestHangyeTypeData(context, "category")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showHangyeTypeData(bean), e -> { });
    }
}
