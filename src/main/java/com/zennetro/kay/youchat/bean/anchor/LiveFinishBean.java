package com.zennetro.kay.youchat.bean.anchor;

/**
 * Answer of the end-live request: care_me is the number of new followers, bill the tickets
 * earned in this live.
 */
public class LiveFinishBean {

    private int status;
    private int care_me;
    private String bill;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCare_me() {
        return care_me;
    }

    public void setCare_me(int care_me) {
        this.care_me = care_me;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }
}
