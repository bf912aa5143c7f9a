/*
 * Runnable that calls shutdown on an executor. NioEventLoop queues it when a replacement selector
 * cannot be opened, and the loop exits at its next shutdown check.
 */
package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 关闭任务
 */
final class ShutdownTask implements Runnable {
    /**
     * The executor that this task shuts down when run.
     */
    EventExecutor executor;

    static {
        fixHelper.fixfunc(new int[]{1623, 1624});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    ShutdownTask(EventExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Runs on the loop thread, so shutdown does not call doWakeup.
        executor.shutdown();
    }
}
