/*
 * Runnable that runs NioEventLoop.select, letting a call from another thread be queued and run on
 * the loop thread.
 */
package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 消息选择任务
 */
final class SelectTask implements Runnable {
    /**
     * The loop whose select this task runs on its own thread.
     */
    NioEventLoop eventLoop;

    static {
        fixHelper.fixfunc(new int[]{736, 737});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    SelectTask(NioEventLoop eventLoop) {
        this.eventLoop = eventLoop;
    }

    @Override
    public final void run() {
        // Runs as a queued task on the loop thread, where select takes its direct path.
        eventLoop.select();
    }
}
