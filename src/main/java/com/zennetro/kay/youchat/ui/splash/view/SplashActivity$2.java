/*
 * Delayed task posted by SplashActivity.navigateToMain. Unless the splash is already finishing, it
 * opens LoginActivity and finishes the splash.
 */
package com.zennetro.kay.youchat.ui.splash.view;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.login.view.LoginActivity;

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
    public void run() {
        if (activity.isFinishing()) {
            // The splash may have closed during the delay, so nothing is started in that case.
            return;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
