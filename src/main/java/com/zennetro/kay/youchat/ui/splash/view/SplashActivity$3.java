/*
 * Confirm-button listener for the non-cancelable launch-failure dialog shown by
 * SplashActivity.onComplete. Because the dialog cannot be cancelled, this button is its only way
 * out.
 */
package com.zennetro.kay.youchat.ui.splash.view;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SplashActivity$3 implements View.OnClickListener {
    SplashActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1208, 1209});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    SplashActivity$3(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The launch failed: confirming closes the app's first screen.
        activity.finish();
    }
}
