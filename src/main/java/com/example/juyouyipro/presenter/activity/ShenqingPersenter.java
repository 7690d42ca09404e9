/*
 * Loads a page of a team's "applylist" and approves an applicant by uid and teamid ("pass"). Each
 * answer goes to its own show method on getView(). This class does not reload the list after an
 * approval.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetPassTeamApplyAPI;
import com.example.juyouyipro.api.API.team.GetShenQingListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IShenQingListAcInter;

public class ShenqingPersenter extends BasePresenter<IShenQingListAcInter> {

    public void getShenQingListData(Context context, String teamid, int page, int size) {
        request(GetShenQingListAPI.requestShenQingListData(context, "applylist", teamid, page, size), bean -> getView().showShenQingListData(bean));
    }

    public void getPassTeamApplyData(Context context, String uid, String teamid) {
        request(GetPassTeamApplyAPI.requestPassTeamApplyData(context, "pass", uid, teamid), bean -> getView().showPassAddTeamData(bean));
    }
}
