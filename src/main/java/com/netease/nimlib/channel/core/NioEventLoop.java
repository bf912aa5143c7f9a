/*
 * NIO event loop in which each executor pass runs select. The selector is opened lazily on the
 * loop thread. The wait lasts up to one second, or not at all when work is queued. Each ready key
 * is then dispatched to the ChannelPipeline attached to it, and every queued event is fired. If
 * selecting fails, live registrations move to a fresh selector, and a shutdown is queued if none
 * can be opened. Wakeups from other threads are coalesced through an atomic flag.
 */
package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.net.channel.pipeline.ChannelPipeline;
import com.netease.nimlib.net.channel.pipeline.Event;

import java.io.IOException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.spi.SelectorProvider;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 使用NIO {@link Selector} 的事件循环
 */
public final class NioEventLoop extends EventExecutor {
    private SelectorProvider selectorProvider;
    private boolean selecting;
    /**
     * Null until the first pass on the loop thread; replaced when rebuilt. doWakeup and doCleanup
     * do nothing while it is null.
     */
    public Selector selector;

    private boolean shutdownRequested;

    /**
     * Created with the selector. Between two selects, only the first wakeup request calls
     * selector.wakeup; the rest are absorbed.
     */
    private AtomicBoolean wakenUp;

    private static String logTag = NioEventLoop.class.getSimpleName();

    static {
        fixHelper.fixfunc(new int[]{768, 769, 770, 771, 772, 773, 774, 775, 776});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private void doSelect() {
        try {
            // Cleared before blocking, so any wakeup requested from here on interrupts this
            // select.
            wakenUp.set(false);
            selecting = true;
            // Queued work must not wait behind a blocking select.
            if (hasQueuedTasks()) {
                selector.selectNow();
            } else {
                // The one-second cap brings the loop back to its tasks and shutdown check even if
                // no wakeup arrives.
                selector.select(1000);
            }
        } catch (IOException | ClosedSelectorException e) {
            android.util.Log.e(logTag, "select failed, rebuilding the selector", e);
            rebuildSelector();
        } finally {
            selecting = false;
        }
    }

    /**
     * With allConnections true, every registered channel is closed before the selector, ignoring
     * close failures; EventExecutor passes true when the loop ends.
     */
    protected final void doCleanup(boolean allConnections) {
        if (selector == null) {
            return;
        }
        if (allConnections) {
            for (SelectionKey key : selector.keys()) {
                try {
                    key.channel().close();
                } catch (IOException ignore) {
                    // closing anyway
                }
            }
        }
        try {
            selector.close();
        } catch (IOException e) {
            android.util.Log.e(logTag, "failed to close the selector", e);
        }
    }

    private Selector openSelector() {
        try {
            selectorProvider = SelectorProvider.provider();
            // An IOException is turned into an IllegalStateException; rebuildSelector catches it,
            // while a failure on first open escapes to the executor loop and is logged there.
            return selectorProvider.openSelector();
        } catch (IOException e) {
            throw new IllegalStateException("failed to open a new selector", e);
        }
    }

    protected final void doWakeup() {
        // Both the selector and the flag must exist; the flag's compare-and-set keeps repeated
        // requests to one wakeup.
        if (selector != null && wakenUp != null && wakenUp.compareAndSet(false, true)) {
            selector.wakeup();
        }
    }

    public NioEventLoop() {
    }

    protected final void doRun() {
        select();
    }

    /**
     * Each key is removed from the selected set, because the selector never clears it and the key
     * would otherwise be handled again. Keys that are cancelled or have no pipeline attached are
     * skipped. A connect is finished before pending writes are flushed, and both before reading.
     * Validity is rechecked between steps because a handler may close the channel.
     */
    private void processSelectedKeys(Set<SelectionKey> selectedKeys) {
        Iterator<SelectionKey> iterator = selectedKeys.iterator();
        while (iterator.hasNext()) {
            SelectionKey key = iterator.next();
            iterator.remove();
            Object attachment = key.attachment();
            if (!key.isValid() || !(attachment instanceof ChannelPipeline)) {
                continue;
            }
            ChannelPipeline pipeline = (ChannelPipeline) attachment;
            int readyOps = key.readyOps();
            if ((readyOps & SelectionKey.OP_CONNECT) != 0) {
                pipeline.finishConnect();
            }
            if (key.isValid() && (readyOps & SelectionKey.OP_WRITE) != 0) {
                pipeline.flushWrites();
            }
            if (key.isValid() && (readyOps & SelectionKey.OP_READ) != 0) {
                pipeline.read();
            }
        }
    }

    private void rebuildSelector() {
        Selector oldSelector = selector;
        Selector newSelector;
        try {
            newSelector = openSelector();
        } catch (IllegalStateException e) {
            android.util.Log.e(logTag, "failed to rebuild the selector", e);
            // No selector can be opened, so the loop is shut down through a queued task instead of
            // continuing without one.
            execute(new ShutdownTask(this));
            return;
        }
        // Every live registration moves to the new selector with its interest set and attachment.
        for (SelectionKey key : oldSelector.keys()) {
            try {
                // Channels already registered with the new selector are skipped.
                if (key.isValid() && key.channel().keyFor(newSelector) == null) {
                    // Read before cancelling, since a cancelled key's interest set can no longer
                    // be queried.
                    int interestOps = key.interestOps();
                    key.cancel();
                    SelectionKey newKey = key.channel().register(newSelector, interestOps, key.attachment());
                    if (key.attachment() instanceof ChannelPipeline) {
                        ((ChannelPipeline) key.attachment()).writer.selectionKey = newKey;
                    }
                }
            } catch (Exception e) {
                android.util.Log.e(logTag, "failed to re-register a channel", e);
            }
        }
        // The new selector is only swapped in after every key has been moved.
        selector = newSelector;
        try {
            oldSelector.close();
        } catch (IOException ignore) {
            // the new selector is in use
        }
    }

    public final void select() {
        // Calls from other threads are queued as a SelectTask, so the selector is only touched on
        // the loop thread.
        if (!inExecutorThread()) {
            // Outside callers get a pass queued on the loop thread.
            execute(new SelectTask(this));
            return;
        }
        if (selector == null) {
            wakenUp = new AtomicBoolean();
            selector = openSelector();
        }
        doSelect();
        processSelectedKeys(selector.selectedKeys());
        Event event;
        while (true) {
            // The lock covers only the poll, so other threads can add events while one fires;
            // events added during firing run in this same pass.
            synchronized (eventQueue) {
                event = eventQueue.poll();
            }
            if (event == null) {
                break;
            }
            event.fire();
        }
    }
}
