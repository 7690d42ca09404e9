/*
 * Loads a page of teams ("teamlist") and joins or quits a team, passing each answer to its show
 * method on getView().
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetJoinTeamAPI;
import com.example.juyouyipro.api.API.team.GetTeamListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityinter.ITeamListAcInter;

public class TeamListPersenter extends BasePresenter<ITeamListAcInter> {

    public void getTeamListData(Context context, String uid, int page, int size) {
        request(GetTeamListAPI.requestTeamListData(context, "teamlist", uid, page, size), bean -> getView().showTeamListData(bean));
    }

    /**
     * t is "join" or "quit".
     */
    public void getJoinTeamData(Context context, String t, String uid, String teamid) {
        // t is both the action string sent to the server and the value handed back with the
        // answer, since one show method serves both join and quit.
        request(GetJoinTeamAPI.requestJoinTeamData(context, t, uid, teamid), bean -> getView().showJoinTeamData(bean, t));
    }
}
