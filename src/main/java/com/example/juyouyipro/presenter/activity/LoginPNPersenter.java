/*
 * Sends a phone number under the action "sendcode" and passes the returned bean to
 * getView().showData, with no check of the number in this class.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetLoginVerCodeAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ILoginPNAcInter;

public class LoginPNPersenter extends BasePresenter<ILoginPNAcInter> {

    public void getData(Context context, String phoneNum) {
        request(GetLoginVerCodeAPI.requestLoginVerCodeData(context, "sendcode", phoneNum), bean -> getView().showData(bean));
    }
}
