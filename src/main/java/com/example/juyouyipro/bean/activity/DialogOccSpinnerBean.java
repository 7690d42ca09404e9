/*
 * Reply pairing a String code with a list of DataBean entries, each holding a cid and a cname
 * String; both are filled only by deserialization, since no setters exist.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class DialogOccSpinnerBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cid;
        private String cname;

        public String getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }
    }
}
