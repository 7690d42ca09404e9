/*
 * View contract for a MyDongtai list screen that extends BaseView, with callbacks for the list and
 * for actions on its entries.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

public interface IMyDongtaiFragment extends BaseView {

    void showDongtaiList(MyDongTaiListBean myDongTaiListBean);


    void showDianZanData(FollowBean followBean);

    void showJuBaoData(FollowBean followBean);

    /**
     * postion is the list index, so the implementer knows which entry the delete result refers to.
     */
    void showDelete(FollowBean followBean, int postion);

    void showJuBaopl(FollowBean followBean);

    void showUidIsVIPData(MyVIPDataBean myVIPDataBean,String uid);
}
