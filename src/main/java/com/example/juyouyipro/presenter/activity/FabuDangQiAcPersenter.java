/*
 * Loads and publishes schedule entries, either for a team (teamid, "teamschedule" and
 * "addschedule") or for a single user (uid, "myschedule" and "add"). Loading answers go to the
 * view passed in as v rather than to getView(), along with the caller's isClick flag and Calendar.
 * Publishing answers go to getView() along with the FRDialog. The methods keep no state between
 * calls.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import cn.jake.share.frdialog.dialog.FRDialog;
import com.example.juyouyipro.api.API.myself.GetFabuDangQiAPI;
import com.example.juyouyipro.api.API.myself.GetMyDangQiAPI;
import com.example.juyouyipro.api.API.team.GetMyTeamDangQiAPI;
import com.example.juyouyipro.api.API.team.GetTeamFabuDangQiAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.IFabuDangQiAcInter;
import com.haibin.calendarview.Calendar;

public class FabuDangQiAcPersenter extends BasePresenter<IFabuDangQiAcInter> {

    /**
     * isClick and calendar are not sent to the server; they are only handed back to v unchanged,
     * together with the answer.
     */
    public void getTeamDangQiListData(Context context, String teamid, String date, String state, boolean isClick, Calendar calendar, IFabuDangQiAcInter v) {
        request(GetMyTeamDangQiAPI.requestMyTeamDangQi(context, "teamschedule", teamid, date, state), bean -> v.showTeamDangqiListData(bean, isClick, calendar));
    }

    public void getMyDangQiListData(Context context, String uid, String date, String muid, String state, boolean isClick, Calendar calendar, IFabuDangQiAcInter v) {
        request(GetMyDangQiAPI.requestMyDangQiData(context, "myschedule", uid, date, muid, state), bean -> v.showDangqiListData(bean, isClick, calendar));
    }

    /**
     * Takes five slots, numbered 0 to 4, each a triple of two ints and a string, and passes them
     * through in that order. The dialog is not sent; it is only handed back with the answer.
     */
    public void getMyTeamFabuDangqiData(Context context, String teamid, String times, int s0, int t0, String r0, int s1, int t1, String r1, int s2, int t2, String r2, int s3, int t3, String r3, int s4, int t4, String r4, FRDialog dialog) {
        request(GetTeamFabuDangQiAPI.requestTeamFabuDangQiData(context, "addschedule", teamid, times, s0, t0, r0, s1, t1, r1, s2, t2, r2, s3, t3, r3, s4, t4, r4), bean -> getView().showMyTeamFabuDangqiData(bean, dialog));
    }

    public void getFabuDangqiData(Context context, String uid, String times, int s0, int t0, String r0, int s1, int t1, String r1, int s2, int t2, String r2, int s3, int t3, String r3, int s4, int t4, String r4, FRDialog dialog) {
        request(GetFabuDangQiAPI.requestFabuDangQiData(context, "add", uid, times, s0, t0, r0, s1, t1, r1, s2, t2, r2, s3, t3, r3, s4, t4, r4), bean -> getView().showFabuDangqiData(bean, dialog));
    }
}
