/*
 * Callbacks through which a BaseView implementer receives one bean per result: team data, an
 * upload result, spinner data, RecyclerView data, and single-field and all-field results.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.activity.MyTeamEditAllBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;

public interface ITeamBianJiActivity extends BaseView {

    /**
     * Named like a getter but returns void: the view receives a MyTeamBean here.
     */
    void getTeam(MyTeamBean data);

    void showUpFileSuccess(MyUpFileBean data);

    void showSpinnerData(DialogOccSpinnerBean data);

    void showRecyclerERjiData(ZhuCeOccErjiBean data);

    void showUpSingleFieldData(SingleFieldBean data);

    void showUpAllFieldData(MyTeamEditAllBean updataData);
}
