package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDangQiAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDangQiListFragInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDangQiListFragPersenter extends BasePresenter<IMyDangQiListFragInter> {

    public void getMyDangQiListData(Context context, String uid, String date, String muid, String state) {
        GetMyDangQiAPI.requestMyDangQiData(context, "myschedule", uid, date, muid, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showDangqiListData(bean), e -> { });
    }
}
