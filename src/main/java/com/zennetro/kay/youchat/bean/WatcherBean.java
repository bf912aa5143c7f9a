package com.zennetro.kay.youchat.bean;

/**
 * The entering user as sent (as JSON) in the chat-room extension, with the UserInfo keys.
 */
public class WatcherBean {

    private String uid;
    private String level;
    private String icon_small;
    private String exp;
    private String auth;
    private String auth_name;

    public WatcherBean() {
    }

    public WatcherBean(String uid, String level, String icon_small, String exp, String auth, String auth_name) {
        this.uid = uid;
        this.level = level;
        this.icon_small = icon_small;
        this.exp = exp;
        this.auth = auth;
        this.auth_name = auth_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIcon_small() {
        return icon_small;
    }

    public void setIcon_small(String icon_small) {
        this.icon_small = icon_small;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getAuth_name() {
        return auth_name;
    }

    public void setAuth_name(String auth_name) {
        this.auth_name = auth_name;
    }
}
