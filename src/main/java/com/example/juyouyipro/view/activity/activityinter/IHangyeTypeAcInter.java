/*
 * View callback that receives the loaded industry categories as one HangyeTypeBean.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;

public interface IHangyeTypeAcInter extends BaseView {

    void showHangyeTypeData(HangyeTypeBean bean);
}
