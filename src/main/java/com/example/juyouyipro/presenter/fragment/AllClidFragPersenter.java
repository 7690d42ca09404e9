package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.DongTaiFragment.GetDongTaiListAPI;
import com.example.juyouyipro.presenter.activity.MyDongtaiClidFragPersenter;

/**
 * The post actions of MyDongtaiClidFragPersenter, plus the lists of all posts ("newslist") and of
 * followed users' posts ("friendnews").
 */
public class AllClidFragPersenter extends MyDongtaiClidFragPersenter {

    public void getNewsListData(Context context, String t, String uid, int page, int size) {
        request(GetDongTaiListAPI.requestDongTaiListData(context, t, uid, page, size), bean -> getView().showDongtaiList(bean));
    }
}
