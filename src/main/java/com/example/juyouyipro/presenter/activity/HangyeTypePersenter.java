/*
 * Loads the "category" list and passes the returned bean to getView().showHangyeTypeData. This is
 * the same call FabuDinDanPersenter makes in its first method.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.category.GetHangyeTypeAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IHangyeTypeAcInter;

public class HangyeTypePersenter extends BasePresenter<IHangyeTypeAcInter> {

    public void getHangyeTypeData(Context context) {
        request(GetHangyeTypeAPI.requestHangyeTypeData(context, "category"), bean -> getView().showHangyeTypeData(bean));
    }
}
