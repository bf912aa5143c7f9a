/*
 * Forwards the results of an interval request to a StatsManager. A success passes the period and
 * tick on unchanged, and a failure passes its code and message on unchanged. The manager is fixed
 * when the listener is built.
 */
package com.ralviria.recordlib.service.stats;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.ralviria.statlibrary.interval.IntervalResultListener;

class IntervalStatsListener implements IntervalResultListener {
    StatsManager manager;

    static {
        fixHelper.fixfunc(new int[]{1165, 1166, 1167});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    IntervalStatsListener(StatsManager statsManager) {
        this.manager = statsManager;
    }

    @Override
    public void onGetIntervalSuccess(int period, int tick) {
        manager.setInterval(period, tick);
    }

    @Override
    public void onGetIntervalFailure(int what, String msg) {
        manager.onIntervalFailure(what, msg);
    }
}
