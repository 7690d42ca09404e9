package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;

/**
 * The demand lists: all demands (XuQiuListActivity) and the own grabbed ones (MyQiangDanActivity).
 */
public interface IXuQiuListAcInter extends BaseView {

    void showXuQiuListData(XuQiuListBean bean);

    void showQiangDanData(FollowBean bean);

    void showJuBaoData(FollowBean bean);
}
