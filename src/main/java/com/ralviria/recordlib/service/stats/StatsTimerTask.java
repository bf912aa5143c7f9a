/*
 * A TimerTask whose every run calls onTimer on the StatsManager given at construction;
 * java.util.Timer runs tasks on its own thread, so onTimer is called off the scheduling thread.
 */
package com.ralviria.recordlib.service.stats;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.TimerTask;

class StatsTimerTask extends TimerTask {
    StatsManager manager;

    static {
        fixHelper.fixfunc(new int[]{967, 968});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    StatsTimerTask(StatsManager statsManager) {
        this.manager = statsManager;
    }

    @Override
    public void run() {
        manager.onTimer();
    }
}
