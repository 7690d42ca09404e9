/*
 * Callbacks a view implements to receive schedule results: personal and team list data each arrive
 * with an isrefresh flag and a Calendar, while personal and team publish results each arrive as a
 * FollowBean paired with an FRDialog.
 */
package com.example.juyouyipro.view.activity.activityinter;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyDangQiBean;
import com.example.juyouyipro.bean.activity.MyTeamDangQiBean;
import com.haibin.calendarview.Calendar;

public interface IFabuDangQiAcInter extends BaseView {

    //我的档期列表数据
    void showDangqiListData(MyDangQiBean data , boolean isrefresh,Calendar calendar);

    //团队——档期列表数据
    void showTeamDangqiListData(MyTeamDangQiBean data, boolean isrefresh ,Calendar calendar);

    //发布档期
    void showFabuDangqiData(FollowBean data, FRDialog dialog);
    //团队——发布档期
    void showMyTeamFabuDangqiData(FollowBean followBean, FRDialog dialog);

}
