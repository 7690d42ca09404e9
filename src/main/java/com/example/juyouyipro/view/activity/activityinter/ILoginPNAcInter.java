/*
 * View callback that receives a LoginVerCodeBean result through showData, besides BaseView.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.LoginVerCodeBean;

public interface ILoginPNAcInter extends BaseView {

    void showData(LoginVerCodeBean data);
}
