/*
 * Holds three strings, uid, iconUrl and nickName, each with a plain getter and setter; no
 * constructor takes arguments, so callers build it empty and fill it through the setters, and any
 * field not set reads null.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class LinkAnchorPersonInfo {
    private String uid;
    private String iconUrl;
    private String nickName;

    static {
        fixHelper.fixfunc(new int[]{8192, 8193, 8194, 8195, 8196, 8197, 8198});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
