/*
 * Executor that runs each task at once on the calling thread, with no queue; PriorityExecutor uses
 * it as defaultExecutor.
 */
package com.netease.nimlib.thread;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    static {
        fixHelper.fixfunc(new int[]{421, 422});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    DirectExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
