package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable that holds a countdown task in this$1; its run is declared native.
 */
class TelLoginFragment$5$1 implements Runnable {
    TelLoginFragment$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{5804, 5805});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TelLoginFragment$5$1(TelLoginFragment$5 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public native void run();
}
