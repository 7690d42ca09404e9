/*
 * Serves the home screen: the banner, a check through "istrue", the nearby ("nearby") and
 * recommended ("recommend") user lists, VIP state, and following or unfollowing. Banner, check and
 * list answers go to getView(). VIP and follow answers go to the view v passed in by the caller,
 * with targetUid or the View btn handed back alongside. Nothing is stored between calls.
 */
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

public class HomeFragPersenter extends BasePresenter<IHomeFragment> {

    public void getBannerListData(Context context) {
        request(GetHomeFragBannerAPI.requestBannerData(context, "banner"), bean -> getView().showBannerData(bean));
    }

    public void getUserIsTrueData(Context context, String oldPhoneNum, String uid) {
        request(GetUserIsTrueAPI.requestUserIsTrueData(context, "istrue", oldPhoneNum, uid), bean -> getView().showUserIsTrueData(bean));
    }

    public void getFujinListData(Context context, String ip, String latitude, String longitude, int page, int size, String province, String city, String uid, String subclassify, String classify) {
        // subclassify comes before classify here, while getXitongListData takes classify first.
        // Swapping them by habit would put each value in the other's place.
        request(GetFujinListAPI.requestFujinListData(context, "nearby", ip, latitude, longitude, page, size, province, city, uid, subclassify, classify), bean -> getView().showFujinListData(bean));
    }

    public void getXitongListData(Context context, String province, String city, int page, int size, String classify, String subclassify, String uid) {
        request(GetXiTongListAPI.requestXiTongListData(context, "recommend", province, city, page, size, classify, subclassify, uid), bean -> getView().showXitongListData(bean));
    }

    public void getMyVIPMessage(Context context, String uid, String targetUid, IHomeFragment v) {
        // targetUid is handed back with the answer, so v knows which user the VIP state belongs
        // to.
        request(GetMyVIPAPI.requestMyVIPData(context, "vip", uid, targetUid), bean -> v.showUidIsVIPData(bean, targetUid));
    }

    public void requestFollow(Context context, String uid, String targetUid, View btn, IHomeFragment v) {
        // btn is not sent to the server; it is only handed back with the answer, as it is for
        // cancelfollow below.
        request(GetFollowAPI.requestFollowData(context, "follow", uid, targetUid), bean -> v.follow(bean, btn));
    }

    public void requestCancelFollow(Context context, String uid, String targetUid, View btn, IHomeFragment v) {
        request(GetFollowAPI.requestFollowData(context, "cancelfollow", uid, targetUid), bean -> v.cancelfollow(bean, btn));
    }
}
