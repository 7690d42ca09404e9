package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.follow.GetFocusListAPI;
import com.example.juyouyipro.api.API.follow.GetFollowAPI;
import com.example.juyouyipro.api.API.user.GetMyVIPAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.ClidFragment.IFocusClidFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FocusClidFragPersenter extends BasePresenter<IFocusClidFragment> {

    public void getMyFocusListData(Context context, String muid, int page, int size, String uid, IFocusClidFragment v) {
        GetFocusListAPI.requestFocusListData(context, "followlist", muid, uid, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v::showFocusListData, e -> { });
    }

    public void getMyFansListData(Context context, String muid, int page, int size, String uid, IFocusClidFragment v) {
        GetFocusListAPI.requestFocusListData(context, "fanslist", muid, uid, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v::showFansListData, e -> { });
    }

    public void getMyFriendListData(Context context, String muid, int page, int size, String uid, IFocusClidFragment v) {
        GetFocusListAPI.requestFocusListData(context, "friendlist", muid, uid, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v::showFriendListData, e -> { });
    }

    public void getMyVIPMessage(Context context, String uid, String targetUid, IFocusClidFragment v) {
        GetMyVIPAPI.requestMyVIPData(context, "vip", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> v.isVip(bean, targetUid), e -> { });
    }

    public void requestFollow(Context context, String uid, String targetUid, IFocusClidFragment v) {
        GetFollowAPI.requestFollowData(context, "follow", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v::FollowUserData, e -> { });
    }

    public void requestCancelFollow(Context context, String uid, String targetUid, IFocusClidFragment v) {
        GetFollowAPI.requestFollowData(context, "cancelfollow", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v::CancelUserFocusData, e -> { });
    }
}
