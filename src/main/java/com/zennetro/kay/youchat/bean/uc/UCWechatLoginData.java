/*
 * Holds the result of a WeChat login: auth key, user id and session, plus one hdImage string, a
 * site, a name and an integer sex. Each sits behind a plain getter and setter with no checks.
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UCWechatLoginData {
    static {
        fixHelper.fixfunc(new int[]{8346, 8347, 8348, 8349, 8350, 8351, 8352, 8353, 8354, 8355, 8356, 8357, 8358, 8359, 8360});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * String fields are null until their setters run.
     */
    private String authkey;
    private String uId;
    private String session;
    private String hdImage;
    private String site;
    /**
     * Unlike the QQ and Weibo login beans it has no smallImage or largeImage, and sex is a
     * primitive int that reads 0 until set.
     */
    private int sex;
    private String name;

    public UCWechatLoginData() {}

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
}
