package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * uid is a string, so compare ids with equals, not ==.
 */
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

    public native String getUid();

    public native void setUid(String uid);

    public native String getIconUrl();

    public native void setIconUrl(String iconUrl);

    public native String getNickName();

    public native void setNickName(String nickName);
}
