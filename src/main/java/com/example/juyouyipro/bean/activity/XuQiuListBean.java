/*
 * Reply from GetMyQiangDanAPI: a String code and one page of DataBean rows, each mirroring many
 * values sent by GetFabuXuQiuAPI, plus headimgurl, cnname and a nested userlist.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class XuQiuListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String number;
        /**
         * cname and cnname are different keys, one letter apart.
         */
        private String cname;
        private String date;
        /**
         * date, time, province and city arrive as separate Strings, under the same names the
         * request sends.
         */
        private String time;
        private String province;
        private String city;
        /**
         * The request sends pricemin and pricemax, but a row holds one price String; how the two
         * map onto it is not decided here.
         */
        private String price;
        private String remarks;
        private String headimgurl;
        /**
         * ishide is a String, so comparisons must match the server's exact text, not a boolean.
         */
        private String ishide;
        private String cnname;
        private List<UserlistBean> userlist;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getCname() {
            return cname;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getIshide() {
            return ishide;
        }

        public String getCnname() {
            return cnname;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public static class UserlistBean {
            private String headimgurl;

            public String getHeadimgurl() {
                return headimgurl;
            }
        }
    }
}
