/*
 * One countdown tick. While seconds remain, it writes them on the send button and counts down. At
 * zero it stops the task, clears the counting flag and restores the button.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * Runnable that holds a countdown task in this$1; its run updates the send button on the main thread.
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
    public void run() {
        TelLoginFragment fragment = this$1.this$0;
        if (TelLoginFragment.access$3700(fragment) > 0) {
            if (fragment.pl_btn_send != null) {
                // The label is written before the post-decrement, so a value of 3 shows '3s' and
                // leaves 2. Starting from 60, the labels run from 60s down to 1s.
                fragment.pl_btn_send.setText(TelLoginFragment.access$3700(fragment) + "s");
            }
            TelLoginFragment.access$3900(fragment);
        } else {
            // On the tick after '1s' the value is 0. The task is cancelled and counting becomes
            // false, so the phone-field watcher can enable send again.
            TelLoginFragment.access$3800(fragment).cancel();
            TelLoginFragment.access$2600(fragment, false);
            if (fragment.pl_btn_send != null) {
                fragment.pl_btn_send.setText(R.string.tel_login_send_code);
                fragment.pl_btn_send.setEnabled(true);
            }
        }
    }
}
