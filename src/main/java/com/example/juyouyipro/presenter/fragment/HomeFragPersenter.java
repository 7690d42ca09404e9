package com.example.juyouyipro.presenter.fragment;

import android.content.Context;
import android.view.View;

import com.example.juyouyipro.api.API.follow.GetFollowAPI;
import com.example.juyouyipro.api.API.fragment.GetHomeFragBannerAPI;
import com.example.juyouyipro.api.API.home.GetFujinListAPI;
import com.example.juyouyipro.api.API.home.GetXiTongListAPI;
import com.example.juyouyipro.api.API.user.GetMyVIPAPI;
import com.example.juyouyipro.api.API.user.GetUserIsTrueAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentinter.IHomeFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragPersenter extends BasePresenter<IHomeFragment> {

    public void getBannerListData(Context context) {
        GetHomeFragBannerAPI.requestBannerData(context, "banner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showBannerData(bean), e -> { });
    }

    public void getUserIsTrueData(Context context, String oldPhoneNum, String uid) {
        GetUserIsTrueAPI.requestUserIsTrueData(context, "istrue", oldPhoneNum, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showUserIsTrueData(bean), e -> { });
    }

    public void getFujinListData(Context context, String ip, String latitude, String longitude, int page, int size, String province, String city, String uid, String subclassify, String classify) {
        GetFujinListAPI.requestFujinListData(context, "nearby", ip, latitude, longitude, page, size, province, city, uid, subclassify, classify)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showFujinListData(bean), e -> { });
    }

    public void getXitongListData(Context context, String province, String city, int page, int size, String classify, String subclassify, String uid) {
        GetXiTongListAPI.requestXiTongListData(context, "recommend", province, city, page, size, classify, subclassify, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getView().showXitongListData(bean), e -> { });
    }

    public void getMyVIPMessage(Context context, String uid, String targetUid, IHomeFragment v) {
        GetMyVIPAPI.requestMyVIPData(context, "vip", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> v.showUidIsVIPData(bean, targetUid), e -> { });
    }

    public void requestFollow(Context context, String uid, String targetUid, View btn, IHomeFragment v) {
        GetFollowAPI.requestFollowData(context, "follow", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> v.follow(bean, btn), e -> { });
    }

    public void requestCancelFollow(Context context, String uid, String targetUid, View btn, IHomeFragment v) {
        GetFollowAPI.requestFollowData(context, "cancelfollow", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> v.cancelfollow(bean, btn), e -> { });
    }
}
