package com.zennetro.kay.youchat.bean.anchor;

/**
 * Answer of the requests that report only a status.
 */
public class Status {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The server's message, e.g. why a request was refused. */
    public String getMsg() {
        return msg;
    }
}
