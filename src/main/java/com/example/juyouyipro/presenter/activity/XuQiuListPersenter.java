package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.xuqiu.GetMyQiangDanAPI;
import com.example.juyouyipro.api.API.xuqiu.GetXuQiuActionAPI;
import com.example.juyouyipro.api.API.xuqiu.GetXuQiuListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IXuQiuListAcInter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves both demand lists: all demands with no filter, or the demands uid grabbed.
 */
public class XuQiuListPersenter extends BasePresenter<IXuQiuListAcInter> {

    public void getXuQiuListData(Context context, int page, int size) {
        GetXuQiuListAPI.requestXuQiuListData(context, "list", "", "", "", "", "", page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showXuQiuListData(bean), e -> { });
    }

    public void getMyQiangDanData(Context context, String uid, int page, int size) {
        GetMyQiangDanAPI.requestMyQiangDanData(context, "mygrab", uid, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showXuQiuListData(bean), e -> { });
    }

    public void getQiangDanData(Context context, String uid, String id) {
        GetXuQiuActionAPI.requestXuQiuActionData(context, "grab", uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showQiangDanData(bean), e -> { });
    }

    public void getJuBaoData(Context context, String uid, String id) {
        GetXuQiuActionAPI.requestXuQiuActionData(context, "report", uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showJuBaoData(bean), e -> { });
    }
}
