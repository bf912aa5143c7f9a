package com.ralviria.recordlib.service.stats;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralviria.recordlib.service.streamer.OnStatusListener;
import com.ralviria.statlibrary.interval.IntervalResultListener;

import java.util.Timer;

/**
 * Stream statistics: once the streamer reports the stream opened, the success count is sent at
 * once and then every period (seconds, given by the stat library's interval) until the stream stops
 * or an error.
 */
public class StatsManager {
    private static final String TAG = "StatsManager";
    // Status code of the streamer for "stream opened"; negative codes are errors.
    static final int STREAM_OPENED = 0;
    // Status code of the streamer for "stream stopped".
    static final int STREAM_STOPPED = 1;
    private static final int DEFAULT_PERIOD = 60;

    final SuccessCountReporter reporter;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final OnStatusListener statusListener = new StreamStatusListener(this);
    private final IntervalResultListener intervalListener = new IntervalStatsListener(this);
    private Timer timer;
    private int period = DEFAULT_PERIOD;
    private boolean streaming;

    public StatsManager(Context context) {
        reporter = new SuccessCountReporter(context);
    }

    public OnStatusListener getStatusListener() {
        return statusListener;
    }

    public IntervalResultListener getIntervalListener() {
        return intervalListener;
    }

    void onStreamStatus(int what) {
        if (what == STREAM_OPENED) {
            streaming = true;
            schedule(0);
        } else if (what == STREAM_STOPPED || what < 0) {
            streaming = false;
            cancel();
        }
    }

    // A new interval takes effect at once; the first report with it comes after tick seconds.
    void setInterval(int period, int tick) {
        if (period > 0) {
            this.period = period;
        }
        if (streaming) {
            schedule(tick);
        }
    }

    void onIntervalFailure(int what, String msg) {
        Log.w(TAG, "interval failed (" + what + "): " + msg + ", keeping " + period + " s");
    }

    private synchronized void schedule(int delaySeconds) {
        cancel();
        timer = new Timer("stats", true);
        timer.schedule(new StatsTimerTask(this), delaySeconds * 1000L, period * 1000L);
    }

    private synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // Timer thread: the report is made on the main thread.
    void onTimer() {
        handler.post(new StatsRunnable(this));
    }

    void sendStats() {
        if (streaming) {
            reporter.report();
        }
    }
}
