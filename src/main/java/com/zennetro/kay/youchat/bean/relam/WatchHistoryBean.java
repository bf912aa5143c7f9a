package com.zennetro.kay.youchat.bean.relam;

import io.realm.RealmObject;

/**
 * One watched anchor in the local watch history. time is the last visit in epoch milliseconds.
 */
public class WatchHistoryBean extends RealmObject {

    private String uid;
    private String nickName;
    private String iconUrl;
    private int level;
    private String sex;
    private String causerie;
    private long time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCauserie() {
        return causerie;
    }

    public void setCauserie(String causerie) {
        this.causerie = causerie;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
