/*
 * Loads the "trait" list and passes the returned bean to getView().showTraitsData. Nothing is
 * cached here, so each call makes a new request.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.category.GetTraitsAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ISelectTraitsAcInter;

public class SelectTraitsAcPersenter extends BasePresenter<ISelectTraitsAcInter> {

    public void getTraitsData(Context context) {
        request(GetTraitsAPI.requestTraitsData(context, "trait"), bean -> getView().showTraitsData(bean));
    }
}
