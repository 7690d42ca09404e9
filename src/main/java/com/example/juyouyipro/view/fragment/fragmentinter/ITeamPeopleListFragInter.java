/*
 * View contract with one callback that delivers a MyTeamPeopleBean.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyTeamPeopleBean;

public interface ITeamPeopleListFragInter extends BaseView {
    void showTeamPeopleListData(MyTeamPeopleBean bean);
}
