package com.zennetro.kay.youchat.bean;

/**
 * A "your friend is live" notice, posted on the bus while a live room is on screen. Every value
 * is text as it came in the notification payload.
 */
public class LivingNotificationBean {

    private String title;
    private String id;
    private String roomid;
    private String uid;
    private String rtmpurl;
    private String iconUrl;
    private String nickName;
    private String liveType;
    private String liveCost;
    private String level;
    private String causerie;
    private String sex;
    private String msg;

    public LivingNotificationBean() {
    }

    public LivingNotificationBean(String title, String id, String roomid, String uid, String rtmpurl, String iconUrl, String nickName, String liveType, String liveCost, String level, String causerie, String sex, String msg) {
        this.title = title;
        this.id = id;
        this.roomid = roomid;
        this.uid = uid;
        this.rtmpurl = rtmpurl;
        this.iconUrl = iconUrl;
        this.nickName = nickName;
        this.liveType = liveType;
        this.liveCost = liveCost;
        this.level = level;
        this.causerie = causerie;
        this.sex = sex;
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRtmpurl() {
        return rtmpurl;
    }

    public void setRtmpurl(String rtmpurl) {
        this.rtmpurl = rtmpurl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getLiveCost() {
        return liveCost;
    }

    public void setLiveCost(String liveCost) {
        this.liveCost = liveCost;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCauserie() {
        return causerie;
    }

    public void setCauserie(String causerie) {
        this.causerie = causerie;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
