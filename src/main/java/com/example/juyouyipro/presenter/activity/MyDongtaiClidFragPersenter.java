/*
 * Sends the requests of a post list: loading a user's posts ("mynews"), liking ("ding"), deleting
 * ("delnews"), reporting a post ("report") or a comment ("reportcomment"), and checking VIP state
 * ("vip"). Every answer goes to the view v passed in by the caller, not to getView().
 * AllClidFragPersenter inherits all of these methods and adds further list types.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.DongTaiFragment.GetDongTaiListAPI;
import com.example.juyouyipro.api.API.news.GetDongTaiActionAPI;
import com.example.juyouyipro.api.API.news.GetReportCommentAPI;
import com.example.juyouyipro.api.API.user.GetMyVIPAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDongtaiFragment;

public class MyDongtaiClidFragPersenter extends BasePresenter<IMyDongtaiFragment> {

    public void getDongTaiListData(Context context, String uid, String myUid, int page, int size, IMyDongtaiFragment v) {
        request(GetDongTaiListAPI.requestDongTaiListData(context, "mynews", uid, page, size), v::showDongtaiList);
    }

    public void getDongTaiDianZan(Context context, String uid, String nid, IMyDongtaiFragment v) {
        request(GetDongTaiActionAPI.requestDongTaiActionData(context, "ding", uid, nid), v::showDianZanData);
    }

    public void getMyVIPMessage(Context context, String uid, String targetUid, IMyDongtaiFragment v) {
        // targetUid is handed back with the answer, so the view knows which user the VIP state
        // belongs to.
        request(GetMyVIPAPI.requestMyVIPData(context, "vip", uid, targetUid), bean -> v.showUidIsVIPData(bean, targetUid));
    }

    public void deleteDontai(Context context, String uid, String nid, int position, IMyDongtaiFragment v) {
        // position is not sent to the server; it is only handed back with the answer, marking the
        // row the delete was for.
        request(GetDongTaiActionAPI.requestDongTaiActionData(context, "delnews", uid, nid), bean -> v.showDelete(bean, position));
    }

    public void postReportUser(Context context, String uid, String contentId, IMyDongtaiFragment v) {
        request(GetReportCommentAPI.requestReportCommentData(context, "reportcomment", uid, contentId), v::showJuBaopl);
    }

    public void getDongTaiJuBao(Context context, String uid, String nid, IMyDongtaiFragment v) {
        request(GetDongTaiActionAPI.requestDongTaiActionData(context, "report", uid, nid), v::showJuBaoData);
    }
}
