package com.zennetro.kay.youchat.bean.relam;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Session of the live back end, from the NetEase login answer (its data). The app keeps one row:
 * liveUid and liveToken sign the live API calls, and bills is the ticket balance kept locally.
 */
public class Session extends RealmObject {

    @PrimaryKey
    private String liveUid;
    private String liveToken;
    private String bills;

    public String getLiveUid() {
        return liveUid;
    }

    public void setLiveUid(String liveUid) {
        this.liveUid = liveUid;
    }

    public String getLiveToken() {
        return liveToken;
    }

    public void setLiveToken(String liveToken) {
        this.liveToken = liveToken;
    }

    public String getBills() {
        return bills;
    }

    public void setBills(String bills) {
        this.bills = bills;
    }
}
