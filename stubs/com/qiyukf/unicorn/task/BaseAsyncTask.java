/*
 * Stand-in for the customer-service SDK's background task: runInBackground on a thread of the
 * given name, then onFinished with its result on the main thread.
 */
package com.qiyukf.unicorn.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseAsyncTask {

    private final String threadName;

    public BaseAsyncTask(Context context, String threadName) {
        this.threadName = threadName;
    }

    protected abstract Object runInBackground();

    protected abstract void onFinished(Object object);

    public void execute() {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Object result = runInBackground();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onFinished(result);
                    }
                });
            }
        }, threadName).start();
    }
}
