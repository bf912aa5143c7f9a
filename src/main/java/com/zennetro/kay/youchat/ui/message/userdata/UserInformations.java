/*
 * An in-memory UserInfo filled through setters, with no storage behind it. getAccount reports
 * userId, getName reports userName and getAvatar reports icon; sex is held but is not exposed
 * through the interface.
 */
package com.zennetro.kay.youchat.ui.message.userdata;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class UserInformations implements UserInfoProvider.UserInfo {
    public String userId;
    public String sex;
    public String userName;
    /**
     * Unlike the other three fields it is private, reachable only through setIcon and getAvatar.
     */
    private String icon;

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{2444, 2445, 2446, 2447, 2448, 2449, 2450, 2451});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UserInformations(){
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getAccount() {
        // Each getter returns null until its setter has run.
        return userId;
    }

    @Override
    public String getName() {
        return userName;
    }

    @Override
    public String getAvatar() {
        return icon;
    }
}
