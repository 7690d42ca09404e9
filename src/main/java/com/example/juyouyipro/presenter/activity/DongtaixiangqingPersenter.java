/*
 * Loads one post's details by nid and uid ("newsinfo") and sends a comment on that post
 * ("comment"). Each call passes its returned bean to the matching show method of getView(). The
 * two calls are independent and keep no state in this class.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.news.GetNewsInfoAPI;
import com.example.juyouyipro.api.API.news.GetSendCommentAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IDongtaixiangqingAcInter;

public class DongtaixiangqingPersenter extends BasePresenter<IDongtaixiangqingAcInter> {

    public void getNewsInfoData(Context context, String nid, String uid) {
        request(GetNewsInfoAPI.requestNewsInfoData(context, "newsinfo", nid, uid), bean -> getView().showNewsInfoData(bean));
    }

    public void sendCommentData(Context context, String uid, String nid, String content) {
        request(GetSendCommentAPI.requestSendCommentData(context, "comment", uid, nid, content), bean -> getView().showCommentData(bean));
    }
}
