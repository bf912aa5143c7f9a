/*
 * Keeps one room's info string in Realm keyed by id. Its getters and setters route through the
 * realmGet$/realmSet$ accessors, so managed instances use the stored row.
 */
package com.zennetro.kay.youchat.bean;

import io.realm.RealmObject;
import io.realm.RoomMsgBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * 房间信息
 */

public class RoomMsgBean extends RealmObject implements RoomMsgBeanRealmProxyInterface {
    /**
     * Primary key; saving another RoomMsgBean with the same id targets the same row.
     */
    @PrimaryKey
    private String id;

    private String info;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getInfo() {
        return realmGet$info();
    }

    public void setInfo(String info) {
        realmSet$info(info);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$info() {
        return this.info;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }
}
