/*
 * View callback with two result hooks: one takes the user's profile data as MyUserMessageBean, the
 * other the MyDianpingBean result of sending a Dianping.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyDianpingBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;

public interface IMyActivityInter extends BaseView {

    void showMyUserMessage(MyUserMessageBean bean);

    void showSendDianPingData(MyDianpingBean bean);
}
