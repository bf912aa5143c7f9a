package com.common.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A job whose execute runs on a shared background thread once start is called.
 */
public abstract class BackgroundJob {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "BackgroundJob");
            thread.setDaemon(true);
            return thread;
        }
    });

    public void start() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        });
    }

    public abstract void execute();
}
