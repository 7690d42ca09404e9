package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TeamListBean;

public interface ITeamListAcInter extends BaseView {

    void showTeamListData(TeamListBean bean);

    /**
     * t is the request that was answered, "join" or "quit".
     */
    void showJoinTeamData(FollowBean bean, String t);
}
