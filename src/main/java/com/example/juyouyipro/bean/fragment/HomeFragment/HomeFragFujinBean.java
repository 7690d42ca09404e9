package com.example.juyouyipro.bean.fragment.HomeFragment;

import java.util.List;

public class HomeFragFujinBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** 附近: the user row of the home lists with the distance from the viewer. */
    public static class DataBean extends HomeFragXiTongBean.DataBean {
        private String distance;

        public String getDistance() {
            return distance;
        }
    }
}
