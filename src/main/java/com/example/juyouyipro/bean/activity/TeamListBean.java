/*
 * Reply from GetTeamListAPI: a String code and one page of DataBean rows, each with teamid,
 * teamimg, teamname, tote, state and its own userlist.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class TeamListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String teamid;
        private String teamimg;
        private String teamname;
        /**
         * tote and state are kept as raw Strings; any number or status meaning is left to the
         * caller.
         */
        private String tote;
        private String state;
        private List<UserlistBean> userlist;

        public String getTeamid() {
            return teamid;
        }

        public String getTeamimg() {
            return teamimg;
        }

        public String getTeamname() {
            return teamname;
        }

        public String getTote() {
            return tote;
        }

        public String getState() {
            return state;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        /**
         * UserlistBean keeps only headimgurl, so each nested row yields an image address and
         * nothing else.
         */
        public static class UserlistBean {
            private String headimgurl;

            public String getHeadimgurl() {
                return headimgurl;
            }
        }
    }
}
