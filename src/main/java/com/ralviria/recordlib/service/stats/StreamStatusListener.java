/*
 * Passes stream status events to a StatsManager but keeps only the status code: arg1, arg2 and the
 * message are dropped, so onStreamStatus learns what happened but not its details.
 */
package com.ralviria.recordlib.service.stats;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.ralviria.recordlib.service.streamer.OnStatusListener;

class StreamStatusListener implements OnStatusListener {
    StatsManager manager;

    static {
        fixHelper.fixfunc(new int[]{1024, 1025});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    StreamStatusListener(StatsManager statsManager) {
        this.manager = statsManager;
    }

    @Override
    public void onStatus(int what, int arg1, int arg2, String message) {
        manager.onStreamStatus(what);
    }
}
