/*
 * Holds one endpoint address in a public static field. Reading that field first initializes the
 * class, so the static block has already run initValues and set it.
 */
package com.jalnolia.uikit.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class Url {
    //查看他人信息接口
    public static String findOtherInformation;

    public Url() {
    }

    static {
        fixHelper.fixfunc(new int[]{4749, 1});
        initValues();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This method is package-private and can be called again, which resets findOtherInformation to
     * its initial value.
     */
    static void initValues(){

        findOtherInformation = "http://203.0.113.10:9501/?c=member&m=get_player_info";
    }
}
