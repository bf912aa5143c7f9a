/*
 * Models a response about another user: an int status, a user-info object, a follow flag, and an
 * optional live-room description held in the nested LiveBean. Both classes are plain holders with
 * getters and setters and no logic, so whatever fills them sets every value directly. Unset String
 * and object fields stay null, and unset int fields stay 0. Each class runs its own static
 * initializer when first used, and initializing OtherBean does not initialize LiveBean.
 */
package com.jalnolia.uikit.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.OtherInfo;

public class OtherBean {

    /**
     * status is an int, unlike the String status in the same-package OtherInfo, so an unset value
     * reads as 0.
     */
    private int status;
    /**
     * The OtherInfo type here is the imported class, which takes precedence over the same-package
     * class of that name.
     */
    private OtherInfo info;
    /**
     * "1" when the viewer follows this user.
     */
    private String follow_flag;

    static {
        // If this call throws, OtherBean cannot be initialized and every later use of it fails.
        fixHelper.fixfunc(new int[]{2925, 2926, 2927, 2928, 2929, 2930, 2931});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OtherInfo getInfo() {
        return info;
    }

    public void setInfo(OtherInfo info) {
        this.info = info;
    }

    public String getFollow_flag() {
        return follow_flag;
    }

    public void setFollow_flag(String follow_flag) {
        this.follow_flag = follow_flag;
    }


    /**
     * Live room details. Every field except status and live_type is a string, including dateline,
     * live_cost and the URLs, so no parsing or validation happens here. live_type 1 is a paid room.
     */
    public static class LiveBean {

        /**
         * Defaults to 0 when never set, as live_type does.
         */
        private int status;
        private String id;
        private String title;
        private String name;
        private String httpurl;
        private String hlsurl;
        private String rtmpurl;
        private String pushurl;
        private String dateline;
        private String roomid;
        private String cid;
        private int live_type;
        private String live_cost;

        static {
            // Runs when LiveBean itself is first initialized, independently of OtherBean's static
            // block.
            fixHelper.fixfunc(new int[]{5464, 5465, 5466, 5467, 5468, 5469, 5470, 5471, 5472, 5473, 5474, 5475, 5476,
                    5477, 5478, 5479, 5480, 5481, 5482, 5483, 5484, 5485, 5486});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHttpurl() {
            return httpurl;
        }

        public void setHttpurl(String httpurl) {
            this.httpurl = httpurl;
        }

        public String getHlsurl() {
            return hlsurl;
        }

        public void setHlsurl(String hlsurl) {
            this.hlsurl = hlsurl;
        }

        public String getRtmpurl() {
            return rtmpurl;
        }

        public void setRtmpurl(String rtmpurl) {
            this.rtmpurl = rtmpurl;
        }

        public String getPushurl() {
            return pushurl;
        }

        public void setPushurl(String pushurl) {
            this.pushurl = pushurl;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public int getLive_type() {
            return live_type;
        }

        public void setLive_type(int live_type) {
            this.live_type = live_type;
        }

        public String getLive_cost() {
            return live_cost;
        }

        public void setLive_cost(String live_cost) {
            this.live_cost = live_cost;
        }
    }

    /**
     * Although it is declared after the nested class, this is an ordinary instance field that
     * stays null until setLive is called. Calling getLive().getTitle() on such an instance throws
     * NullPointerException.
     */
    private LiveBean live;

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }
}
