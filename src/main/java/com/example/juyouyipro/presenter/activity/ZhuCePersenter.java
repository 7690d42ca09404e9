/*
 * Loads the "occupation" list for the spinner and registers a user ("register") with uid, cnname
 * and cid. Each answer goes to its show method on getView(). The occupation call is the same one
 * BianjiAcPersenter makes.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.category.GetOccupationAPI;
import com.example.juyouyipro.api.API.user.GetZhuCeAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IZhuCeAcInter;

public class ZhuCePersenter extends BasePresenter<IZhuCeAcInter> {

    public void getOccupationData(Context context) {
        request(GetOccupationAPI.requestOccupationData(context, "occupation"), bean -> getView().showSpinnerData(bean));
    }

    public void getZhuCeData(Context context, String uid, String cnname, String cid) {
        request(GetZhuCeAPI.requestZhuCeData(context, "register", uid, cnname, cid), bean -> getView().showZhuCeData(bean));
    }
}
