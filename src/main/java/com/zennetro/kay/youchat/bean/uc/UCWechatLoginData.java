package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Matches UCQQLoginData without smallImage and largeImage; hdImage is the only image field.
 */
public class UCWechatLoginData {
    static {
        // Fifteen ids: the constructor plus fourteen accessors. The static block runs before the
        // first constructor call.
        fixHelper.fixfunc(new int[]{8346, 8347, 8348, 8349, 8350, 8351, 8352, 8353, 8354, 8355, 8356, 8357, 8358, 8359, 8360});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private String authkey;
    private String uId;
    private String session;
    private String hdImage;
    private String site;
    /**
     * Primitive int, so it starts at 0 and cannot be null.
     */
    private int sex;
    private String name;

    public UCWechatLoginData() {}

    public native String getAuthkey();

    public native void setAuthkey(String authkey);

    public native String getUId();

    public native void setUId(String uId);

    public native String getSession();

    public native void setSession(String session);

    public native String getHdImage();

    public native void setHdImage(String hdImage);

    public native String getSite();

    public native void setSite(String site);

    public native int getSex();

    public native void setSex(int sex);

    public native String getName();

    public native void setName(String name);
}
