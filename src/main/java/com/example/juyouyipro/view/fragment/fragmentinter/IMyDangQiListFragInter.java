/*
 * A view contract adding one callback that receives a MyDangQiBean result.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyDangQiBean;

public interface IMyDangQiListFragInter extends BaseView {

    void showDangqiListData(MyDangQiBean bean);
}
