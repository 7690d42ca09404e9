/*
 * Result callbacks a BaseView implementer receives, each method taking one bean: an upload result,
 * a single-field result and a FollowBean result.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;

public interface IFabudongtaiAcInter extends BaseView {
     void showUpFileSuccess(MyUpFileBean data);

     void showUpSingleFieldData(SingleFieldBean data);

     void showFabuDongTaiData(FollowBean data);
}
