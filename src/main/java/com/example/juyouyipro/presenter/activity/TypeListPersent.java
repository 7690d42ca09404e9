/*
 * Loads a filtered page of users ("typelist") by province, city, classify and subClassify, and
 * follows or unfollows a user. Follow and unfollow share GetFollowAPI and differ only in the
 * action string, "follow" or "cancelfollow". They report to separate show methods on getView(), so
 * the view learns which action answered without any extra data.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.follow.GetFollowAPI;
import com.example.juyouyipro.api.API.home.GetTypeListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ITypeListAcInter;

public class TypeListPersent extends BasePresenter<ITypeListAcInter> {

    public void getTypeListData(Context context, String province, String city, String classify, String subClassify, int page, int size, String uid) {
        request(GetTypeListAPI.requestTypeListData(context, "typelist", province, city, classify, subClassify, page, size, uid), bean -> getView().showTypeListData(bean));
    }

    public void requestFollow(Context context, String uid, String targetUid) {
        request(GetFollowAPI.requestFollowData(context, "follow", uid, targetUid), bean -> getView().showFollowResult(bean));
    }

    public void requestCancelFollow(Context context, String uid, String targetUid) {
        request(GetFollowAPI.requestFollowData(context, "cancelfollow", uid, targetUid), bean -> getView().showCancelFollowResult(bean));
    }
}
