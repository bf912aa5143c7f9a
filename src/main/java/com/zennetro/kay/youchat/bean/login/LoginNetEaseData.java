package com.zennetro.kay.youchat.bean.login;

import com.zennetro.kay.youchat.bean.relam.Session;

/**
 * Answer of the NetEase login: data is the live Session, or null with msg telling why.
 */
public class LoginNetEaseData {

    private int status;
    private String msg;
    private Session data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Session getData() {
        return data;
    }

    public void setData(Session data) {
        this.data = data;
    }
}
