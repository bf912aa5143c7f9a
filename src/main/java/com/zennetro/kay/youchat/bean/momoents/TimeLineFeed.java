package com.zennetro.kay.youchat.bean.momoents;

import java.util.List;

/**
 * Answer of the moments timeline: one page of posts.
 */
public class TimeLineFeed {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A post: is_support is "1" when the viewer liked it; support_name lists who did.
     */
    public static class ListBean {

        private String id;
        private String uid;
        private String nickname;
        private String icon;
        private String level;
        private String msg;
        private String dateline;
        private List<String> img_list;
        private List<NewCommentBean> new_comment;
        private List<String> support_name;
        private String is_support;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        public void setImg_list(List<String> img_list) {
            this.img_list = img_list;
        }

        public List<NewCommentBean> getNew_comment() {
            return new_comment;
        }

        public void setNew_comment(List<NewCommentBean> new_comment) {
            this.new_comment = new_comment;
        }

        public List<String> getSupport_name() {
            return support_name;
        }

        public void setSupport_name(List<String> support_name) {
            this.support_name = support_name;
        }

        public String getIs_support() {
            return is_support;
        }

        public void setIs_support(String is_support) {
            this.is_support = is_support;
        }

        /**
         * A comment; r_nickname names the user it answers, when it is a reply.
         */
        public static class NewCommentBean {

            private String id;
            private String uid;
            private String nickname;
            private String msg;
            private String rid;
            private String r_nickname;
            private String dateline;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getRid() {
                return rid;
            }

            public void setRid(String rid) {
                this.rid = rid;
            }

            public String getR_nickname() {
                return r_nickname;
            }

            public void setR_nickname(String r_nickname) {
                this.r_nickname = r_nickname;
            }

            public String getDateline() {
                return dateline;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }
        }
    }
}
