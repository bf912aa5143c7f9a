package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Same nine fields as UCQQLoginData, declared in a different order. The two share no supertype, so
 * each must be updated separately.
 */
public class UCWeiboLoginData {
    static {
        // Nineteen ids: the constructor plus eighteen accessors.
        fixHelper.fixfunc(new int[]{2774, 2775, 2776, 2777, 2778, 2779, 2780, 2781, 2782, 2783, 2784, 2785, 2786, 2787, 2788, 2789, 2790, 2791, 2792});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private String authkey;
    private String uId;
    private String session;
    private String hdImage;
    private String site;
    private String smallImage;
    /**
     * Primitive int, starting at 0; the shown Java code checks no range.
     */
    private int sex;
    private String name;
    private String largeImage;

    public UCWeiboLoginData() {}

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

    public native String getSmallImage();

    public native void setSmallImage(String smallImage);

    public native int getSex();

    public native void setSex(int sex);

    public native String getName();

    public native void setName(String name);

    public native String getLargeImage();

    public native void setLargeImage(String largeImage);
}
