/*
 * Sends the requests of the profile editing screen: loading a user's profile, uploading a file,
 * loading the occupation choices and saving the edited profile. Each method builds its call
 * through one API class with a fixed action string ("userinfo", "upfile", "occupation", "edit").
 * It hands that call to the inherited request, together with a callback that passes the returned
 * bean to the matching show method of getView(). The methods share no state in this class.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.category.GetOccupationAPI;
import com.example.juyouyipro.api.API.user.GetBianjiUserAPI;
import com.example.juyouyipro.api.API.user.GetMyUserMessageAPI;
import com.example.juyouyipro.api.API.user.GetUpFileAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IBianjiAcInter;

public class BianjiAcPersenter extends BasePresenter<IBianjiAcInter> {

    public void getMyUserMessage(Context context, String uid, String myUid) {
        request(GetMyUserMessageAPI.requestMyUserMessageData(context, "userinfo", uid, myUid), bean -> getView().showMyUserMessage(bean));
    }

    public void getUpFileSuccess(Context context, String uid, String localFilePath, String type) {
        // The argument order changes here: type moves ahead of localFilePath, so the API receives
        // uid, type and then the path.
        request(GetUpFileAPI.requestUpFileData(context, "upfile", uid, type, localFilePath), bean -> getView().showUpFileSuccess(bean));
    }

    public void getOccupationData(Context context) {
        request(GetOccupationAPI.requestOccupationData(context, "occupation"), bean -> getView().showSpinnerData(bean));
    }

    public void getBianjiData(Context context, String uid, String cnname, String sex, String age, String autograph, String traits, String cid, String headimgurl, String bgimg) {
        request(GetBianjiUserAPI.requestBianjiUserData(context, "edit", uid, cnname, sex, age, autograph, traits, cid, headimgurl, bgimg), bean -> getView().showBianjiData(bean));
    }
}
