package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.TimerTask;

/**
 * One-shot task scheduled 200 ms after showKeyboardDelayed; it runs on a Timer thread.
 */
class TelLoginFragment$6 extends TimerTask {
    TelLoginFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{7039, 7040});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TelLoginFragment$6(TelLoginFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void run();
}
