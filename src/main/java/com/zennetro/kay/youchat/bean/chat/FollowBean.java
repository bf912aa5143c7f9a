package com.zennetro.kay.youchat.bean.chat;

/**
 * Answer of a follow request. follow is "1" once followed and "2" once unfollowed.
 */
public class FollowBean {

    private int status;
    private String follow;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
