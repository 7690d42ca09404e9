/*
 * View callback that receives a TypeListBean list, plus separate FollowBean results for a follow
 * request and for cancelling a follow.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TypeListBean;

public interface ITypeListAcInter extends BaseView {

    void showTypeListData(TypeListBean bean);

    void showFollowResult(FollowBean bean);

    void showCancelFollowResult(FollowBean bean);
}
