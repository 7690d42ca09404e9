/*
 * Loads a user's profile ("userinfo") and sends a comment about that user ("dianping"), passing
 * each answer to its own show method on getView(). Both calls take targetUid first. The second id
 * is myUid when loading and fuid when sending, and both are forwarded unchecked.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetMyUserMessageAPI;
import com.example.juyouyipro.api.API.user.GetSendDianpingAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IMyActivityInter;

public class MyAcPersenter extends BasePresenter<IMyActivityInter> {

    public void getMyUserMessage(Context context, String targetUid, String myUid) {
        request(GetMyUserMessageAPI.requestMyUserMessageData(context, "userinfo", targetUid, myUid), bean -> getView().showMyUserMessage(bean));
    }

    public void sendMyDianping(Context context, String targetUid, String fuid, String content) {
        request(GetSendDianpingAPI.requestSendDianpingData(context, "dianping", targetUid, fuid, content), bean -> getView().showSendDianPingData(bean));
    }
}
