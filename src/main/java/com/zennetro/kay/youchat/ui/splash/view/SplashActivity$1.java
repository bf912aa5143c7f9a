package com.zennetro.kay.youchat.ui.splash.view;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

class SplashActivity$1 implements Runnable {
    int statusVal;
    boolean isLoginS;
    SplashActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1355, 1356});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    SplashActivity$1(SplashActivity activity, int statusVal, boolean isLoginS) {
        this.activity = activity;
        this.statusVal = statusVal;
        this.isLoginS = isLoginS;
    }

    @Override
    public native void run();
}
