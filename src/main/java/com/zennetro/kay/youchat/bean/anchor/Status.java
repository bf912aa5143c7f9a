package com.zennetro.kay.youchat.bean.anchor;

/**
 * Answer of the requests that report only a status.
 */
public class Status {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
