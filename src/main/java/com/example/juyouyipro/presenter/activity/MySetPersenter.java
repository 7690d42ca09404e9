/*
 * Saves user settings under the action "set": the phone value plus the istalk, isschedule and
 * istel strings, all forwarded unchanged. The answer goes to getView().showMySetSuccess.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetMySetAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IMySetActivityInter;

public class MySetPersenter extends BasePresenter<IMySetActivityInter> {

    public void getMySetData(Context context, String uid, String phone, String istalk, String isschedule, String istel) {
        request(GetMySetAPI.requestMySetData(context, "set", uid, phone, istalk, isschedule, istel), bean -> getView().showMySetSuccess(bean));
    }
}
