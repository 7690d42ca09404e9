/*
 * Sends a phone number and a verification code under the action "login" and passes the returned
 * bean to getView().showData. Neither value is checked in this class.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetLoginPYZAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ILoginPYZAcInter;

public class LoginPYZPersenter extends BasePresenter<ILoginPYZAcInter> {

    public void getAccount(Context context, String phoneNum, String verifyCode) {
        request(GetLoginPYZAPI.requestLoginPYZData(context, "login", phoneNum, verifyCode), bean -> getView().showData(bean));
    }
}
