/*
 * Model behind posting a feed item: it calls GetMyFabuDongTaiAPI with t fixed to addnews,
 * subscribes on the IO scheduler and reports the outcome through IBackRequestCallBack. Both
 * success and failure end in requestSuccess, so the caller can tell them apart only by what the
 * bean contains.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyFabuDongTaiAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

import rx.Observer;
import rx.schedulers.Schedulers;

public class FabuDongTaiModel implements IFabuDongTaiModelInter {
    @Override
    public void getFabuDongTaiData(Context context, String uid, String teamid, String writing, String uimage, String video, String place, int type, final IBackRequestCallBack<FollowBean> callBack) {
        // No observeOn is applied, so the callback runs on a background thread and callers must
        // switch threads before touching views. The subscription is not kept, so it cannot be
        // cancelled.
        GetMyFabuDongTaiAPI.requestMyFabuDongTaiData(context,"addnews",uid,teamid,writing,uimage,video,place,type)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the callback receives an empty bean, which has no code "200".
                    @Override
                    public void onError(Throwable e) {
                        callBack.requestSuccess(new FollowBean());
                    }

                    @Override
                    public void onNext(FollowBean followBean) {
                        callBack.requestSuccess(followBean);
                    }
                });
    }
}
