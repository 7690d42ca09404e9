/*
 * Callbacks FabuDinDanActivity implements: the industry type list for the type dialog, and the
 * answer to publishing the demand.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;

public interface IFabuDinDanAcInter extends BaseView {

    void showHangyeTypeData(HangyeTypeBean bean);

    void showFabuDinDanData(FollowBean bean);
}
