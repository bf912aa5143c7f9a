/*
 * Holds the profile from a Weibo login with the same nine fields as the QQ login bean: auth key,
 * user id, session, name, site, sex and three image strings. Each value is stored exactly as its
 * setter receives it, with no checks.
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UCWeiboLoginData {
    static {
        fixHelper.fixfunc(new int[]{2774, 2775, 2776, 2777, 2778, 2779, 2780, 2781, 2782, 2783, 2784, 2785, 2786, 2787, 2788, 2789, 2790, 2791, 2792});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * String fields start null, so getters return null until the matching setter has run.
     */
    private String authkey;
    private String uId;
    private String session;
    /**
     * hdImage, smallImage and largeImage are independent, and a null one is not filled from the
     * others.
     */
    private String hdImage;
    private String site;
    private String smallImage;
    /**
     * sex is a primitive int that reads 0 until set, and nothing here limits it to particular
     * codes.
     */
    private int sex;
    private String name;
    private String largeImage;

    public UCWeiboLoginData() {}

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

    public String getHdImage() {
        return hdImage;
    }

    public void setHdImage(String hdImage) {
        this.hdImage = hdImage;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }
}
