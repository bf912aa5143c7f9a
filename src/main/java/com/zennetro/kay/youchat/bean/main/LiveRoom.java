package com.zennetro.kay.youchat.bean.main;

/**
 * A live room in the room lists. level, online and the ids are text; friend is 1 when the
 * viewer follows the anchor. ext carries the paid-room settings (live_type 1 is paid, live_cost
 * in diamonds).
 */
public class LiveRoom {

    private String id;
    private String uid;
    private String roomid;
    private String rtmpurl;
    private String nickname;
    private String icon;
    private String icon_small;
    private String icon_middle;
    private String level;
    private String sex;
    private String causerie;
    private String from;
    private String online;
    private int friend;
    private ExtBean ext;
    private boolean is_portrait;
    private UserIdBean user_id;
    private String preview_image;
    private String room_id;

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

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRtmpurl() {
        return rtmpurl;
    }

    public void setRtmpurl(String rtmpurl) {
        this.rtmpurl = rtmpurl;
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

    public String getIcon_small() {
        return icon_small;
    }

    public void setIcon_small(String icon_small) {
        this.icon_small = icon_small;
    }

    public String getIcon_middle() {
        return icon_middle;
    }

    public void setIcon_middle(String icon_middle) {
        this.icon_middle = icon_middle;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getFriend() {
        return friend;
    }

    public void setFriend(int friend) {
        this.friend = friend;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public boolean isIs_portrait() {
        return is_portrait;
    }

    public void setIs_portrait(boolean is_portrait) {
        this.is_portrait = is_portrait;
    }

    public UserIdBean getUser_id() {
        return user_id;
    }

    public void setUser_id(UserIdBean user_id) {
        this.user_id = user_id;
    }

    public String getPreview_image() {
        return preview_image;
    }

    public void setPreview_image(String preview_image) {
        this.preview_image = preview_image;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public static class ExtBean {

        private int live_type;
        private int live_cost;

        public int getLive_type() {
            return live_type;
        }

        public void setLive_type(int live_type) {
            this.live_type = live_type;
        }

        public int getLive_cost() {
            return live_cost;
        }

        public void setLive_cost(int live_cost) {
            this.live_cost = live_cost;
        }
    }

    public static class UserIdBean {

        private int user_id;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
