/*
 * Loads demand lists and acts on single demands. Grab and report share GetXuQiuActionAPI and
 * differ only in the action string.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.xuqiu.GetMyQiangDanAPI;
import com.example.juyouyipro.api.API.xuqiu.GetXuQiuActionAPI;
import com.example.juyouyipro.api.API.xuqiu.GetXuQiuListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IXuQiuListAcInter;

/**
 * Serves both demand lists: all demands with no filter, or the demands uid grabbed.
 */
public class XuQiuListPersenter extends BasePresenter<IXuQiuListAcInter> {

    public void getXuQiuListData(Context context, int page, int size) {
        // Five filter arguments are passed as empty strings, so only page and size vary between
        // calls.
        request(GetXuQiuListAPI.requestXuQiuListData(context, "list", "", "", "", "", "", page, size), bean -> getView().showXuQiuListData(bean));
    }

    public void getMyQiangDanData(Context context, String uid, int page, int size) {
        // Answers through showXuQiuListData, the same method getXuQiuListData uses. The callback
        // therefore cannot tell the two lists apart, and the view must track which one it asked
        // for.
        request(GetMyQiangDanAPI.requestMyQiangDanData(context, "mygrab", uid, page, size), bean -> getView().showXuQiuListData(bean));
    }

    public void getQiangDanData(Context context, String uid, String id) {
        request(GetXuQiuActionAPI.requestXuQiuActionData(context, "grab", uid, id), bean -> getView().showQiangDanData(bean));
    }

    public void getJuBaoData(Context context, String uid, String id) {
        request(GetXuQiuActionAPI.requestXuQiuActionData(context, "report", uid, id), bean -> getView().showJuBaoData(bean));
    }
}
