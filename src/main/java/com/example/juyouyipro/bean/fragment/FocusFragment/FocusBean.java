package com.example.juyouyipro.bean.fragment.FocusFragment;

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

    public static class DataBean {
        private String uid;
        private String isfollow;
        private String headimgurl;
        private String cnname;
        private String cname;

        public String getUid() {
            return uid;
        }

        public String getIsfollow() {
            return isfollow;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCnname() {
            return cnname;
        }

        public String getCname() {
            return cname;
        }
    }
}
