/*
 * View callback that receives a LoginPYZBean result through showData, besides BaseView.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.LoginPYZBean;

public interface ILoginPYZAcInter extends BaseView {

    void showData(LoginPYZBean data);
}
