/*
 * Orders waiting tasks in the pool's priority queue by handing the comparison to
 * PriorityRunnable.comparePriority: higher priority first, then lower sequence number.
 */
package com.netease.nimlib.thread;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Comparator;

final class PriorityComparator implements Comparator {
    PriorityExecutor executor;

    PriorityComparator(PriorityExecutor priorityExecutor) {
        this.executor = priorityExecutor;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The casts expect only PriorityRunnable entries in the queue, which submit ensures.
        return PriorityExecutor.PriorityRunnable.comparePriority((PriorityExecutor.PriorityRunnable) first, (PriorityExecutor.PriorityRunnable) second);
    }

    static {
        fixHelper.fixfunc(new int[]{479, 480});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
