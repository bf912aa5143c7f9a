package com.zennetro.kay.youchat.bean.chat;

import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.List;

/**
 * Answer of the watcher list of a room: count is the number watching, list one page of them.
 */
public class WatcherList {

    private int status;
    private String count;
    private List<OtherInfo> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<OtherInfo> getList() {
        return list;
    }

    public void setList(List<OtherInfo> list) {
        this.list = list;
    }
}
