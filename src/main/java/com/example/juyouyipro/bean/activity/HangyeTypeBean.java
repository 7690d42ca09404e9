/*
 * Reply holding a two-level list: each DataBean has a value and a child list of ChildBean, and
 * each ChildBean only a value. A DataBean with no child key has a null child list, not an empty
 * one.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class HangyeTypeBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String value;
        private List<ChildBean> child;

        public String getValue() {
            return value;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
