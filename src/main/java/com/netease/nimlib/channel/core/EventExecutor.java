/*
 * Single-threaded executor whose loop thread starts on the first execute or addEvent. Each turn
 * runs one doRun pass from the subclass, then drains the task queue, then checks for shutdown.
 * State moves forward only: not started, started, shutting down, terminated; shutting down before
 * any start jumps straight to terminated. Subclasses supply doRun, doWakeup to break a blocking
 * wait, and doCleanup. Events are queued here but polled and fired by the subclass's doRun.
 */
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
    /**
     * Used both as the log tag and as the loop thread's name.
     */
    private static String logTag = EventExecutor.class.getSimpleName();

    /**
     * Set once when the loop starts; until then inExecutorThread is false for every caller.
     */
    private Thread thread;

    /**
     * Plain LinkedList, so every access synchronizes on the queue itself; the subclass drains it.
     */
    Queue<Event> eventQueue = new LinkedList();

    /**
     * Guarded by its own monitor, separate from the event queue.
     */
    private Queue<Runnable> taskQueue = new LinkedList<Runnable>();

    /**
     * Starts with no permits and gets one when the executor terminates. awaitTermination returns
     * the permit so later waiters pass too.
     */
    private Semaphore terminationSemaphore = new Semaphore(0);

    /**
     * 调度器的状态
     */
    private AtomicInteger state = new AtomicInteger(0);

    private static final int ST_NOT_STARTED = 0;
    private static final int ST_STARTED = 1;
    private static final int ST_SHUTTING_DOWN = 2;
    private static final int ST_TERMINATED = 3;

    static {
        fixHelper.fixfunc(new int[]{846, 847, 848, 849, 850, 851, 852, 853, 854, 855, 856, 857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private static void reject() {
        throw new RejectedExecutionException("event executor terminated");
    }

    protected EventExecutor() {
    }

    /**
     * Starts the loop thread on first use: each turn runs one loop body, then the queued tasks,
     * until a shutdown is confirmed; then it cleans up and releases waiters.
     */
    private void startThread() {
        // The compare-and-set lets only the first caller create the thread. Later calls, and calls
        // after shutdown, return without starting anything.
        if (!state.compareAndSet(ST_NOT_STARTED, ST_STARTED)) {
            return;
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        try {
                            // Errors from a loop pass or a task are logged and the loop continues,
                            // so one failure does not stop the executor.
                            doRun();
                        } catch (Throwable t) {
                            android.util.Log.e(logTag, "loop error", t);
                        }
                        Runnable task;
                        while ((task = pollTask()) != null) {
                            try {
                                task.run();
                            } catch (Throwable t) {
                                android.util.Log.e(logTag, "task error", t);
                            }
                        }
                        if (confirmShutdown()) {
                            break;
                        }
                    }
                } finally {
                    try {
                        // Runs however the loop ends. Nested finally blocks mark the executor
                        // terminated and release waiters even if cleanup throws.
                        doCleanup(true);
                    } finally {
                        state.set(ST_TERMINATED);
                        terminationSemaphore.release();
                    }
                }
            }
        }, logTag);
        thread.start();
    }

    /**
     * Waits up to the given time for the loop thread to end after shutdown.
     */
    public final boolean awaitTermination(long millis) throws InterruptedException {
        if (!terminationSemaphore.tryAcquire(millis, java.util.concurrent.TimeUnit.MILLISECONDS)) {
            return false;
        }
        // The permit goes back so repeated calls and other waiting threads also see termination.
        terminationSemaphore.release();
        return true;
    }

    /**
     * 将消息事件放进事件队列
     */
    public final void addEvent(Event event) {
        synchronized (eventQueue) {
            eventQueue.add(event);
        }
        startThread();
        // A call from the loop thread needs no wakeup, since that thread is running code rather
        // than blocked in doRun.
        if (!inExecutorThread()) {
            doWakeup();
        }
    }

    /**
     * 将任务放进任务队列
     */
    private void addTask(Runnable task) {
        // Once shutdown begins, new tasks are refused with a RejectedExecutionException.
        if (isShutdown()) {
            reject();
        }
        synchronized (taskQueue) {
            taskQueue.add(task);
        }
    }

    private Runnable pollTask() {
        synchronized (taskQueue) {
            return taskQueue.poll();
        }
    }

    /**
     * Returns false while running. After a shutdown request it runs the remaining tasks without
     * the per-task catch, so a throwing task leaves the loop through the finally block.
     */
    private boolean confirmShutdown() {
        if (!isShutdown()) {
            return false;
        }
        // Tasks queued before the shutdown still run.
        Runnable task;
        while ((task = pollTask()) != null) {
            task.run();
        }
        return true;
    }

    protected final boolean isShutdown() {
        // True both while shutting down and after termination.
        return state.get() >= ST_SHUTTING_DOWN;
    }

    protected final boolean isTerminated() {
        return state.get() == ST_TERMINATED;
    }

    @Override
    public void execute(Runnable task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        // Queued before the thread starts, so the first pass already finds the task.
        addTask(task);
        startThread();
        if (!inExecutorThread()) {
            doWakeup();
        }
    }

    public final boolean isRunning() {
        return state.get() == ST_STARTED;
    }

    /**
     * Request the {@link EventExecutor} to shutdown
     */
    public final void shutdown() {
        // Never started: goes straight to terminated and releases waiters, so no thread is ever
        // created.
        if (state.compareAndSet(ST_NOT_STARTED, ST_TERMINATED)) {
            terminationSemaphore.release();
            return;
        }
        // A wakeup from another thread makes a blocking doRun return, so the loop reaches
        // confirmShutdown promptly. Repeated calls change nothing.
        if (state.compareAndSet(ST_STARTED, ST_SHUTTING_DOWN) && !inExecutorThread()) {
            doWakeup();
        }
    }

    public final boolean inExecutorThread() {
        return Thread.currentThread() == thread;
    }

    protected abstract void doWakeup();

    protected abstract void doRun();

    /**
     * Lets doRun avoid blocking while work is waiting; each queue is checked under its own lock.
     */
    protected final boolean hasQueuedTasks() {
        synchronized (taskQueue) {
            if (!taskQueue.isEmpty()) {
                return true;
            }
        }
        synchronized (eventQueue) {
            return !eventQueue.isEmpty();
        }
    }

    protected abstract void doCleanup(boolean force);
}
