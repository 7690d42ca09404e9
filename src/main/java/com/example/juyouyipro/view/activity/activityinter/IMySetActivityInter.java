/*
 * View callback that receives a FollowBean result through showMySetSuccess, besides BaseView.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;

public interface IMySetActivityInter extends BaseView {

    void showMySetSuccess(FollowBean bean);
}
