package com.zennetro.kay.youchat.bean.chat;

import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.List;

/**
 * Answer of the contribution ranking: the givers, highest first.
 */
public class ContributionsList {

    private int status;
    private List<OtherInfo> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<OtherInfo> getList() {
        return list;
    }

    public void setList(List<OtherInfo> list) {
        this.list = list;
    }
}
