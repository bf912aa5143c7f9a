/*
 * Stand-in for the IM SDK's write/connect promise (the SDK is not served): completed once with
 * success or a failure; callers may wait for it.
 */
package com.netease.nimlib.net.channel.pipeline;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ChannelPromise {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Throwable cause;
    private volatile boolean success;

    public void setSuccess() {
        if (done.getCount() > 0) {
            success = true;
            done.countDown();
        }
    }

    public void setFailure(Throwable cause) {
        if (done.getCount() > 0) {
            this.cause = cause;
            done.countDown();
        }
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    public boolean isSuccess() {
        return success;
    }

    public Throwable cause() {
        return cause;
    }

    public boolean await(long millis) throws InterruptedException {
        return done.await(millis, TimeUnit.MILLISECONDS);
    }
}
