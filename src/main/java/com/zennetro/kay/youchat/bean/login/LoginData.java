package com.zennetro.kay.youchat.bean.login;

/**
 * Answer of the session login.
 */
public class LoginData {

    private int status;
    private String msg;
    private String uctoken;
    private String uid;
    private int is_reg;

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

    public String getUctoken() {
        return uctoken;
    }

    public String getUid() {
        return uid;
    }

    public int getIs_reg() {
        return is_reg;
    }
}
