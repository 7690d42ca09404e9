/*
 * View callback for the focus, fans and friend lists, each delivered as FocusBean, plus FollowBean
 * results of follow and cancel requests and a VIP result tied to a target uid.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;

public interface IFocusClidFragment extends BaseView {

    void showFocusListData(FocusBean bean);

    void showFansListData(FocusBean bean);

    void showFriendListData(FocusBean bean);

    void FollowUserData(FollowBean bean);

    void CancelUserFocusData(FollowBean bean);

    void isVip(MyVIPDataBean bean, String targetUid);
}
