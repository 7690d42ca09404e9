/*
 * View callback that receives the user's VIP data as MyVIPDataBean and the FollowBean result of a
 * pay request.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;

public interface IVipXuFeiAcInter extends BaseView {

    void showVipData(MyVIPDataBean bean);

    void showPayData(FollowBean bean);
}
