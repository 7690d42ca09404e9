package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDangQiAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDangQiListFragInter;

public class MyDangQiListFragPersenter extends BasePresenter<IMyDangQiListFragInter> {

    public void getMyDangQiListData(Context context, String uid, String date, String muid, String state) {
        request(GetMyDangQiAPI.requestMyDangQiData(context, "myschedule", uid, date, muid, state), bean -> getView().showDangqiListData(bean));
    }
}
