/*
 * View callback that receives the spinner options as DialogOccSpinnerBean and the FollowBean
 * result of the ZhuCe request.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;

public interface IZhuCeAcInter extends BaseView {

    void showSpinnerData(DialogOccSpinnerBean bean);

    void showZhuCeData(FollowBean bean);
}
