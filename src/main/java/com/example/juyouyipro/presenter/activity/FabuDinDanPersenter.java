/*
 * Loads the "category" list and publishes an entry ("add") built from eleven string fields,
 * passing each answer to the matching show method of getView(). No field is checked or converted
 * here; each one reaches the API exactly as given.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.category.GetHangyeTypeAPI;
import com.example.juyouyipro.api.API.xuqiu.GetFabuXuQiuAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IFabuDinDanAcInter;

public class FabuDinDanPersenter extends BasePresenter<IFabuDinDanAcInter> {

    public void getHangyeTypeData(Context context) {
        request(GetHangyeTypeAPI.requestHangyeTypeData(context, "category"), bean -> getView().showHangyeTypeData(bean));
    }

    public void getFabuDinDanData(Context context, String uid, String pricemin, String pricemax, String number, String province, String city, String classify, String date, String time, String ishide, String remarks) {
        request(GetFabuXuQiuAPI.requestFabuXuQiuData(context, "add", uid, pricemin, pricemax, number, province, city, classify, date, time, ishide, remarks), bean -> getView().showFabuDinDanData(bean));
    }
}
