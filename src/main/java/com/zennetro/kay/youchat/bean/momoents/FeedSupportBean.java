package com.zennetro.kay.youchat.bean.momoents;

import java.util.List;

/**
 * Answer of a like: support_name is the post's new list of likers.
 */
public class FeedSupportBean {

    private int status;
    private List<String> support_name;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getSupport_name() {
        return support_name;
    }

    public void setSupport_name(List<String> support_name) {
        this.support_name = support_name;
    }
}
