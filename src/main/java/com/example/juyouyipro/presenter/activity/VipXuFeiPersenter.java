/*
 * Reads the VIP state of targetUid ("vip") and starts a payment of the given type for uid ("pay").
 * Each answer goes to its own show method on getView().
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.user.GetMyVIPAPI;
import com.example.juyouyipro.api.API.user.GetVipPayAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IVipXuFeiAcInter;

public class VipXuFeiPersenter extends BasePresenter<IVipXuFeiAcInter> {

    public void getMyVIPMessage(Context context, String uid, String targetUid) {
        request(GetMyVIPAPI.requestMyVIPData(context, "vip", uid, targetUid), bean -> getView().showVipData(bean));
    }

    public void getPayData(Context context, String uid, String type) {
        request(GetVipPayAPI.requestVipPayData(context, "pay", uid, type), bean -> getView().showPayData(bean));
    }
}
