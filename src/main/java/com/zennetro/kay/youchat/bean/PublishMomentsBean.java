/*
 * Holds the reply to publishing a post: an int status plus one ListBean describing the created
 * entry with uid, cid, message text, time strings, source and an image list. Despite its name,
 * ListBean is a single object and not a collection; only img_list is a list.
 */
package com.zennetro.kay.youchat.bean;

import java.util.List;

/**
 * 动态发布实体类
 */

public class PublishMomentsBean {


    private int status;
    /**
     * May be null if no entry was set, so chains like getList().getMsg() need a null check.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ListBean {

        private String uid;
        private String cid;
        private String msg;
        private String dateline;
        private String day;
        private String from;
        /**
         * May be null or empty; the getter returns the stored reference, so edits made through it
         * change this bean.
         */
        private List<String> img_list;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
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

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        public void setImg_list(List<String> img_list) {
            this.img_list = img_list;
        }
    }
}
