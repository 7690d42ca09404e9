/*
 * Reply wrapping a String code and a list of DataBean entries; each entry nests its own
 * CommentslistBean rows, so one reply yields both levels.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class MyDongTaiListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * nid shares its name with the query key sent by GetSendCommentAPI.
         */
        private String nid;
        private String uid;
        private String headimgurl;
        private String cnname;
        private String addtime;
        private String place;
        private String writing;
        private String video;
        /**
         * images is one String, not a list, so this class itself does not split it into items.
         */
        private String images;
        private String dingstate;
        private String dings;
        private String comments;
        /**
         * commentslist is stored as delivered; nothing here relates its size to the comments
         * String.
         */
        private List<CommentslistBean> commentslist;

        public String getNid() {
            return nid;
        }

        public String getUid() {
            return uid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCnname() {
            return cnname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPlace() {
            return place;
        }

        public String getWriting() {
            return writing;
        }

        public String getVideo() {
            return video;
        }

        public String getImages() {
            return images;
        }

        /**
         * dingstate, dings and comments are Strings; callers must parse them before comparing or
         * adding, and Integer.parseInt fails on an empty value.
         */
        public String getDingstate() {
            return dingstate;
        }

        public String getDings() {
            return dings;
        }

        public String getComments() {
            return comments;
        }

        public List<CommentslistBean> getCommentslist() {
            return commentslist;
        }

        /**
         * Row fields repeat the outer uid and cnname names, so the two levels must not be mixed
         * when binding.
         */
        public static class CommentslistBean {
            private String uid;
            private String cnname;
            private String content;

            public String getUid() {
                return uid;
            }

            public String getCnname() {
                return cnname;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
