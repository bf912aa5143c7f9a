package com.zennetro.kay.youchat.bean.login;

/**
 * Answer of the session login.
 */
public class LoginData {

    private int status;
    private String msg;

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
}
