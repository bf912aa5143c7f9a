/*
 * Carries the result of a mobile-number login as three strings: an auth key, a user id and a
 * session. Each is set and read on its own, with no checks.
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UCMobileLoginData {
    static {
        fixHelper.fixfunc(new int[]{3676, 3677, 3678, 3679, 3680, 3681, 3682});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * All three fields start null and stay null until their setters run, and the setters store
     * null or empty strings unchanged.
     */
    private String authkey;
    private String uId;
    private String session;

    public UCMobileLoginData() {
    }

    public String getAuthkey() {
        return authkey;
    }

    public void setAuthkey(String authkey) {
        this.authkey = authkey;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
