/*
 * View callback that receives a TraitsBean through showTraitsData, besides BaseView.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.TraitsBean;

public interface ISelectTraitsAcInter extends BaseView {

    void showTraitsData(TraitsBean bean);
}
