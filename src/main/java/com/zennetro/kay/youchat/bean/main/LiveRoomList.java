/*
 * Bundles a status and code pair with lists of live rooms, notices and room messages. Each
 * accessor stores or returns its value as is. The lists are held by reference and stay null until
 * set.
 */
package com.zennetro.kay.youchat.bean.main;

import com.zennetro.kay.youchat.bean.NoticeInfo;
import com.zennetro.kay.youchat.bean.RoomMsgBean;

import java.util.List;

public class LiveRoomList
{

    /**
     * status and code are primitives, so they read 0 when never set, which looks the same as an
     * explicit 0.
     */
    private int status;
    private int code;

    private List<LiveRoom> list;
    private List<NoticeInfo> notice;
    private List<RoomMsgBean> room_msg;

    public List<RoomMsgBean> getRoom_msg()
    {
        return room_msg;
    }

    public void setRoom_msg(List<RoomMsgBean> room_msg)
    {
        this.room_msg = room_msg;
    }

    public List<NoticeInfo> getNotice()
    {
        return notice;
    }

    public void setNotice(List<NoticeInfo> notice)
    {
        this.notice = notice;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public List<LiveRoom> getList()
    {
        return list;
    }

    public void setList(List<LiveRoom> list)
    {
        this.list = list;
    }

}
