/*
 * View callback with two hooks: one takes the ShenQing user list, the other the FollowBean result
 * of a pass-add-team request.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.ShenQingUserBean;

public interface IShenQingListAcInter extends BaseView {

    void showShenQingListData(ShenQingUserBean bean);

    void showPassAddTeamData(FollowBean bean);
}
