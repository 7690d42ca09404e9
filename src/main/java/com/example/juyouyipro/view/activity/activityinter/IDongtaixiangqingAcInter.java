/*
 * Callbacks for the post detail screen: the presenter delivers a post's data and the answer to a
 * sent comment.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

public interface IDongtaixiangqingAcInter extends BaseView {

    void showNewsInfoData(MyDongTaiListBean bean);

    void showCommentData(FollowBean bean);
}
