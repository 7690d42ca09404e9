/*
 * Holds a server answer of a code and a list of entries, each pairing an aimage string with an
 * aurl string. Both classes expose getters only.
 */
package com.example.juyouyipro.bean.fragment;

import java.util.List;

public class HomeFragmentBannerBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String aimage;
        private String aurl;

        public String getAimage() {
            return aimage;
        }

        public String getAurl() {
            return aurl;
        }
    }
}
