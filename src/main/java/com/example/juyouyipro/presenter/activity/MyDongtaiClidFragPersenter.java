package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.DongTaiFragment.GetDongTaiListAPI;
import com.example.juyouyipro.api.API.news.GetDongTaiActionAPI;
import com.example.juyouyipro.api.API.news.GetReportCommentAPI;
import com.example.juyouyipro.api.API.user.GetMyVIPAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDongtaiFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDongtaiClidFragPersenter extends BasePresenter<IMyDongtaiFragment> {

    public void getDongTaiListData(Context context, String uid, String myUid, int page, int size, IMyDongtaiFragment v) {
        GetDongTaiListAPI.requestDongTaiListData(context, "mynews", uid, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v::showDongtaiList, e -> { });
    }

    public void getDongTaiDianZan(Context context, String uid, String nid, IMyDongtaiFragment v) {
        GetDongTaiActionAPI.requestDongTaiActionData(context, "ding", uid, nid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v::showDianZanData, e -> { });
    }

    public void getMyVIPMessage(Context context, String uid, String targetUid, IMyDongtaiFragment v) {
        GetMyVIPAPI.requestMyVIPData(context, "vip", uid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> v.showUidIsVIPData(bean, targetUid), e -> { });
    }

    public void deleteDontai(Context context, String uid, String nid, int position, IMyDongtaiFragment v) {
        GetDongTaiActionAPI.requestDongTaiActionData(context, "delnews", uid, nid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> v.showDelete(bean, position), e -> { });
    }

    public void postReportUser(Context context, String uid, String contentId, IMyDongtaiFragment v) {
        GetReportCommentAPI.requestReportCommentData(context, "reportcomment", uid, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v::showJuBaopl, e -> { });
    }

    public void getDongTaiJuBao(Context context, String uid, String nid, IMyDongtaiFragment v) {
        GetDongTaiActionAPI.requestDongTaiActionData(context, "report", uid, nid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v::showJuBaoData, e -> { });
    }
}
