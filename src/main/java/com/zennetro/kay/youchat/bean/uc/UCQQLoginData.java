package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Same authkey, uId and session fields as the mobile login data, plus profile fields such as name,
 * sex and three image sizes.
 */
public class UCQQLoginData {
    static {
        // Nineteen ids: the constructor plus eighteen accessors.
        fixHelper.fixfunc(new int[]{6748, 6749, 6750, 6751, 6752, 6753, 6754, 6755, 6756, 6757, 6758, 6759, 6760, 6761, 6762, 6763, 6764, 6765, 6766});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    public UCQQLoginData() {}

    private String authkey;
    private String uId;
    private String session;
    private String hdImage;
    private String site;
    private String smallImage;
    /**
     * Stored as int; no range or allowed values are checked in the Java code shown.
     */
    private int sex;
    private String name;
    private String largeImage;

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
