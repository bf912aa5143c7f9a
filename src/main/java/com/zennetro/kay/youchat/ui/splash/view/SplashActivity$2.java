package com.zennetro.kay.youchat.ui.splash.view;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

class SplashActivity$2 implements Runnable {
    SplashActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1480, 1481});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    SplashActivity$2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
