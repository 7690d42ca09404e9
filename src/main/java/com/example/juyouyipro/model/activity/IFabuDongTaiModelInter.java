/*
 * Contract for the posting model: it takes the post fields and a callback, and the implementation
 * chooses the request's t value.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

public interface IFabuDongTaiModelInter {
    void getFabuDongTaiData(Context context, String uid, String teamid, String writing, String uimage, String video, String place, int type, IBackRequestCallBack<FollowBean> callBack);
}
