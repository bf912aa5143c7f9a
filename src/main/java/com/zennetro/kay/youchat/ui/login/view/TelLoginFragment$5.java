/*
 * A java.util.Timer task that startCountdown schedules with no delay and a 1000 ms period. It runs
 * on the Timer's own thread and never touches views itself.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

import java.util.TimerTask;

class TelLoginFragment$5 extends TimerTask {
    /**
     * Gives the posted step its route to the fragment.
     */
    TelLoginFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{7380, 7381});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TelLoginFragment$5(TelLoginFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // Each tick is handed to the main thread, where the button is updated.
        ThirdPlatform.getInstance().getHandler().post(new TelLoginFragment$5$1(this));
    }
}
