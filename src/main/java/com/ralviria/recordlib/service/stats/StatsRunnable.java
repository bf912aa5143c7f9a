/*
 * A Runnable that calls sendStats on the StatsManager it was built with, each time it runs, so the
 * send can be scheduled wherever a Runnable is accepted.
 */
package com.ralviria.recordlib.service.stats;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

class StatsRunnable implements Runnable {
    StatsManager manager;

    static {
        fixHelper.fixfunc(new int[]{1069, 1070});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    StatsRunnable(StatsManager statsManager) {
        this.manager = statsManager;
    }

    @Override
    public void run() {
        manager.sendStats();
    }
}
