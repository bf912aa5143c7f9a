/*
 * Holds the profile from a QQ login: auth key, user id and session, plus a name, a site string,
 * three image strings and an integer sex. Each field has a plain getter and setter with no
 * validation, so values stay exactly as set.
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UCQQLoginData {
    static {
        fixHelper.fixfunc(new int[]{6748, 6749, 6750, 6751, 6752, 6753, 6754, 6755, 6756, 6757, 6758, 6759, 6760, 6761, 6762, 6763, 6764, 6765, 6766});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    public UCQQLoginData() {}

    private String authkey;
    private String uId;
    private String session;
    /**
     * hdImage, smallImage and largeImage are stored separately, and none falls back to another
     * when it is null.
     */
    private String hdImage;
    private String site;
    private String smallImage;
    /**
     * sex is a primitive int, so an unset value reads as 0 and can't be told apart from an
     * explicit 0; no range of codes is checked here.
     */
    private int sex;
    private String name;
    private String largeImage;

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
