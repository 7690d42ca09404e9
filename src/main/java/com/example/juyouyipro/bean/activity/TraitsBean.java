/*
 * Reply with a String code and a list of DataBean entries, each pairing a text String with a value
 * String; no order or uniqueness is enforced here.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class TraitsBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }
}
