/*
 * Stand-in for the streamer SDK's status listener (not served by any registry): the streamer
 * reports each status as a code (0 = stream opened, negative = error), two integer arguments
 * and a message.
 */
package com.ralviria.recordlib.service.streamer;

public interface OnStatusListener {

    void onStatus(int what, int arg1, int arg2, String message);
}
