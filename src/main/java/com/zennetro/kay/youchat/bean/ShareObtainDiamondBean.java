/*
 * Holds a share-reward reply as three ints, status, diamond and times, each 0 until set. It
 * extends RealmObject but reads and writes its fields directly.
 */
package com.zennetro.kay.youchat.bean;

import io.realm.RealmObject;

/**
 * 分享成功获取钻石的实体类
 */

public class ShareObtainDiamondBean extends RealmObject {

    private int status;
    private int diamond;
    private int times;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
