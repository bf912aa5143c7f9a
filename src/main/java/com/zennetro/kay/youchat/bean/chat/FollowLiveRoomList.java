package com.zennetro.kay.youchat.bean.chat;

import com.zennetro.kay.youchat.bean.main.LiveRoom;

import java.util.List;

/**
 * Answer of the followed-anchors room list.
 */
public class FollowLiveRoomList {

    private int status;
    private List<LiveRoom> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LiveRoom> getList() {
        return list;
    }

    public void setList(List<LiveRoom> list) {
        this.list = list;
    }
}
