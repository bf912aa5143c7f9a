/*
 * Executor backed by a ThreadPoolExecutor that is built lazily and whose work queue is a
 * PriorityBlockingQueue. Each submitted task is wrapped with a priority and a global sequence
 * number, so higher priorities run first and equal ones in submission order. execute uses priority
 * 0 and a(Runnable) priority 1. b() shuts the pool down, and the next submission builds a new one.
 * Loading the class sets up the shared pool configs and the direct executor.
 */
package com.netease.nimlib.thread;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityExecutor implements Executor {
    public static Executor defaultExecutor = null;
    public static PoolConfig cpuExecutor;
    public static PoolConfig serialExecutor;
    Comparator<Runnable> queueComparator;
    private String name;
    private PoolConfig config;
    private ExecutorService delegate;

    /**
     * Pool sizes. keepAliveTime is always 30000, and a() reads it as milliseconds.
     */
    public static final class PoolConfig {
        public int corePoolSize;
        public int keepAliveTime;
        public boolean allowCoreTimeout;
        public int maxPoolSize;

        public PoolConfig(int poolSize, int maxPoolSize, boolean allowCoreTimeout) {
            this.corePoolSize = poolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = 30000;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }

    static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Numbering starts at 1, so the first thread for "room" is named "room#1".
         */
        private final AtomicInteger counter = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        NamedThreadFactory(String name) {
            SecurityManager manager = System.getSecurityManager();
            // This uses the security manager's thread group when one is installed, and the
            // creating thread's group otherwise.
            this.group = manager != null ? manager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = name + "#";
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // A stack size of 0 lets the VM pick its default.
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.counter.getAndIncrement(), 0);
            // Threads are forced to non-daemon and priority 5 (Thread.NORM_PRIORITY), whatever the
            // creating thread had.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            return thread;
        }
    }

    static final class PriorityRunnable implements Runnable {
        /**
         * One counter is shared by all executors, and nextOrder is synchronized, so two tasks
         * never draw the same order.
         */
        private static int sequence = 0;
        private int order = nextOrder();
        private Runnable task;
        private int priority;

        public PriorityRunnable(Runnable task, int priority) {
            this.task = task;
            this.priority = priority;
        }

        private static synchronized int nextOrder() {
            return sequence++;
        }

        // Higher priority first, then submission order.
        public static final int comparePriority(PriorityRunnable priorityRunnable, PriorityRunnable priorityRunnable2) {
            if (priorityRunnable.priority != priorityRunnable2.priority) {
                // The reversed subtraction puts the larger priority first: priority 1 against 0
                // gives -1, so the priority 1 task sorts ahead.
                return priorityRunnable2.priority - priorityRunnable.priority;
            }
            // At equal priority the earlier submission goes first; order 3 against 7 gives -4.
            return priorityRunnable.order - priorityRunnable2.order;
        }

        @Override
        public final void run() {
            if (this.task != null) {
                this.task.run();
            }
        }
    }

    /**
     * The pool is not built here; the first submission builds it from config.
     */
    public PriorityExecutor(String name, PoolConfig poolConfig, boolean prioritized) {
        this.name = name;
        this.config = poolConfig;
    }

    static void initExecutors() {
        defaultExecutor = new DirectExecutor();
        // Three core threads, up to five, and idle core threads may time out.
        cpuExecutor = new PoolConfig(3, 5, true);
        // A single thread with no timeout, so tasks run one after another.
        serialExecutor = new PoolConfig(1, 1, false);
    }

    @Override
    public final void execute(Runnable runnable) {
        submit(runnable, 0);
    }

    public final synchronized void a() {
        // A pool is built when none exists or the last one was shut down; otherwise the current
        // one is reused.
        if (delegate == null || delegate.isShutdown()) {
            queueComparator = new PriorityComparator(this);
            // The queue is unbounded (16 is only its starting capacity), so threads start only up
            // to corePoolSize and further tasks wait. Only waiting tasks are reordered; a task
            // handed to a new thread runs at once, whatever its priority.
            ThreadPoolExecutor pool = new ThreadPoolExecutor(config.corePoolSize, config.maxPoolSize, config.keepAliveTime,
                    TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(16, queueComparator), new NamedThreadFactory(name));
            // With true, idle core threads end after keepAliveTime; serialExecutor keeps its
            // single thread.
            pool.allowCoreThreadTimeOut(config.allowCoreTimeout);
            delegate = pool;
        }
    }

    public final void a(Runnable runnable) {
        // Priority 1 moves the task ahead of waiting execute() tasks but behind earlier priority 1
        // ones.
        submit(runnable, 1);
    }

    /**
     * Queues the task with the given priority, starting the pool on first use. Higher priorities
     * run first; equal ones in submission order.
     */
    private synchronized void submit(Runnable runnable, int priority) {
        // submit is synchronized with b(), so a shutdown cannot slip in between building the pool
        // and handing it the task.
        a();
        delegate.execute(new PriorityRunnable(runnable, priority));
    }

    public final synchronized void b() {
        if (delegate != null) {
            // shutdown lets queued tasks finish, and null makes the next submission build a fresh
            // pool.
            delegate.shutdown();
            delegate = null;
        }
    }

    static {
        fixHelper.fixfunc(new int[]{531, 532, 533, 534, 535});
        // Reading serialExecutor, as ChatRoomManager.a(Context) does, runs this block first, so
        // the config is set by the time it is used.
        initExecutors();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
