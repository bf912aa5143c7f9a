package com.zennetro.kay.youchat.bean.relam;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Session of the user-centre SDK login, kept for automatic login and for the pay calls.
 * uId is the primary key, so saving the same uId again updates the stored row.
 */
public class SDKSession extends RealmObject {

    @PrimaryKey
    private String uId;
    private String autkey;
    private String session;

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getAutkey() {
        return autkey;
    }

    public void setAutkey(String autkey) {
        this.autkey = autkey;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
