/*
 * Stand-in for the streamer SDK's stat library listener (not served by any registry): the stat
 * library hands the report interval it got from its server to this listener.
 */
package com.ralviria.statlibrary.interval;

public interface IntervalResultListener {

    void onGetIntervalSuccess(int period, int tick);

    void onGetIntervalFailure(int what, String msg);
}
