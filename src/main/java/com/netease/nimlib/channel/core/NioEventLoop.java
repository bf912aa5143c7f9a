package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.spi.SelectorProvider;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 使用NIO {@link Selector} 的事件循环
 */
public final class NioEventLoop extends EventExecutor {
    private SelectorProvider selectorProvider;
    private boolean selecting;
    public Selector selector;

    private boolean shutdownRequested;

    private AtomicBoolean wakenUp;

    private static String logTag = NioEventLoop.class.getSimpleName();

    static {
        fixHelper.fixfunc(new int[]{768, 769, 770, 771, 772, 773, 774, 775, 776});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private native void doSelect();

    protected final native void doCleanup(boolean allConnections);

    private native Selector openSelector();

    protected final native void doWakeup();

    /**
     * Sets nothing, so right after construction selector, selectorProvider and wakenUp are still
     * null.
     */
    public NioEventLoop() {
    }

    /**
     * The class is final and implements the three abstract steps of EventExecutor: run, wakeup and
     * cleanup.
     */
    protected final native void doRun();

    private native void processSelectedKeys(Set<SelectionKey> selectedKeys);

    private native void rebuildSelector();

    public final native void select();
}
