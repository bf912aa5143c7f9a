/*
 * Delayed task posted by SplashActivity.showCountdownState after the presenter's remaining splash
 * time. It holds the login flag and status captured when it was posted. When run, it picks the
 * next screen from the login flag and ReviewStatusHelper.isReviewApproved(), routing through
 * PageNavigator or straight to LoginActivity, and then finishes the splash.
 */
package com.zennetro.kay.youchat.ui.splash.view;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.PageNavigator;
import com.zennetro.kay.youchat.ui.login.view.LoginActivity;
import com.zennetro.kay.youchat.ui.review.ReviewStatusHelper;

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
    public void run() {
        // Logged in: the main screen (the review screen while under review); otherwise login.
        if (activity.isFinishing()) {
            // The splash may have been closed while the task waited on the handler. In that case
            // no screen is opened and finish is not called again.
            return;
        }
        if (isLoginS) {
            // True selects openReviewMain and false selects openMain; the flag is read when the
            // task runs, not when it was posted.
            if (ReviewStatusHelper.isReviewApproved()) {
                PageNavigator.openReviewMain(activity);
            } else {
                PageNavigator.openMain(activity);
            }
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        // Finishing after starting the next screen takes the splash off the back stack, so Back
        // does not return to it.
        activity.finish();
    }
}
