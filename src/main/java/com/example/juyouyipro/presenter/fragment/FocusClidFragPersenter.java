/*
 * Loads a user's follow, fan and friend lists one page at a time, checks a user's VIP state, and
 * follows or unfollows users. The three lists share GetFocusListAPI and differ only in the action
 * string. Each answer goes to its own method on the view v passed in, not to getView().
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.follow.GetFocusListAPI;
import com.example.juyouyipro.api.API.follow.GetFollowAPI;
import com.example.juyouyipro.api.API.user.GetMyVIPAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.ClidFragment.IFocusClidFragment;

public class FocusClidFragPersenter extends BasePresenter<IFocusClidFragment> {

    public void getMyFocusListData(Context context, String muid, int page, int size, String uid, IFocusClidFragment v) {
        // The argument order changes on the way: this method takes muid, page, size, uid, while
        // the API receives muid, uid, page, size.
        request(GetFocusListAPI.requestFocusListData(context, "followlist", muid, uid, page, size), v::showFocusListData);
    }

    public void getMyFansListData(Context context, String muid, int page, int size, String uid, IFocusClidFragment v) {
        request(GetFocusListAPI.requestFocusListData(context, "fanslist", muid, uid, page, size), v::showFansListData);
    }

    public void getMyFriendListData(Context context, String muid, int page, int size, String uid, IFocusClidFragment v) {
        request(GetFocusListAPI.requestFocusListData(context, "friendlist", muid, uid, page, size), v::showFriendListData);
    }

    public void getMyVIPMessage(Context context, String uid, String targetUid, IFocusClidFragment v) {
        // targetUid is handed back with the answer, so v can tie the VIP state to the user it
        // asked about.
        request(GetMyVIPAPI.requestMyVIPData(context, "vip", uid, targetUid), bean -> v.isVip(bean, targetUid));
    }

    public void requestFollow(Context context, String uid, String targetUid, IFocusClidFragment v) {
        request(GetFollowAPI.requestFollowData(context, "follow", uid, targetUid), v::FollowUserData);
    }

    public void requestCancelFollow(Context context, String uid, String targetUid, IFocusClidFragment v) {
        request(GetFollowAPI.requestFollowData(context, "cancelfollow", uid, targetUid), v::CancelUserFocusData);
    }
}
