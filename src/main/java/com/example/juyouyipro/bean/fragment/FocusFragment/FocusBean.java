/*
 * Holds a server answer made of a code string and a list of user rows. The row type adds no fields
 * of its own: every field and getter comes from HomeFragXiTongBean.DataBean.
 */
package com.example.juyouyipro.bean.fragment.FocusFragment;

import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;

import java.util.List;

public class FocusBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** The same user row as the home lists. */
    public static class DataBean extends HomeFragXiTongBean.DataBean {
    }
}
