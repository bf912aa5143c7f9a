package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.net.channel.pipeline.Event;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 任务调度器
 */
public abstract class EventExecutor implements Executor {
    private static String logTag = EventExecutor.class.getSimpleName();

    private Thread thread;

    /**
     * LinkedList is not synchronized, so using it from more than one thread needs outside locking.
     * The same applies to taskQueue.
     */
    Queue<Event> eventQueue = new LinkedList();

    private Queue<Runnable> taskQueue = new LinkedList<Runnable>();

    /**
     * It starts with zero permits, so any acquire blocks until a release is made.
     */
    private Semaphore terminationSemaphore = new Semaphore(0);

    /**
     * 调度器的状态
     */
    private AtomicInteger state = new AtomicInteger(0);

    static {
        fixHelper.fixfunc(new int[]{846, 847, 848, 849, 850, 851, 852, 853, 854, 855, 856, 857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Always throws RejectedExecutionException, the standard Executor signal that a task was
     * refused.
     */
    private static void reject() {
        throw new RejectedExecutionException("event executor terminated");
    }

    protected EventExecutor() {
    }

    /**
     * 将消息事件放进事件队列
     */
    public final native void addEvent(Event event);

    /**
     * 将任务放进任务队列
     */
    private native void addTask(Runnable task);

    private native Runnable pollTask();

    private native boolean confirmShutdown();

    protected final native boolean isShutdown();

    protected final native boolean isTerminated();

    /**
     * As the Executor contract allows, this may refuse a task by throwing
     * RejectedExecutionException.
     */
    @Override
    public native void execute(Runnable task);

    public final native boolean isRunning();

    /**
     * Request the {@link EventExecutor} to shutdown
     */
    public final native void shutdown();

    public final native boolean inExecutorThread();

    /**
     * Subclasses supply the wakeup, loop body and cleanup steps; NioEventLoop implements all
     * three.
     */
    protected abstract void doWakeup();

    protected abstract void doRun();

    protected final native boolean hasQueuedTasks();

    protected abstract void doCleanup(boolean force);
}
