/*
 * Stand-in for the IM SDK's socket pipeline (the SDK is not served): one non-blocking socket on a
 * NioEventLoop, a chain of handlers between it and the caller, and the ChannelWriter that sends.
 * All socket work runs on the loop thread; the loop calls finishConnect/read/flushWrites when the
 * selector reports the socket ready.
 */
package com.netease.nimlib.net.channel.pipeline;

import com.netease.nimlib.channel.core.LifecycleHandler;
import com.netease.nimlib.channel.core.NioEventLoop;
import com.netease.nimlib.channel.write.ChannelWriter;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.concurrent.Executor;

public class ChannelPipeline {
    final ChannelHandlerContext head = new ChannelHandlerContext(this, null);
    final ChannelHandlerContext tail = new ChannelHandlerContext(this, null);
    final NioEventLoop loop;
    public final ChannelWriter writer;
    private ChannelPromise connectPromise;
    private Receiver receiver;

    /** Gets what passes the last inbound handler, and errors nothing handled. */
    public interface Receiver {
        void onMessage(Object msg);

        void onError(Throwable cause);
    }

    public ChannelPipeline(NioEventLoop loop) {
        this.loop = loop;
        this.writer = new ChannelWriter(this);
        head.next = tail;
        tail.prev = head;
    }

    public ChannelPipeline addLast(LifecycleHandler handler) {
        ChannelHandlerContext ctx = new ChannelHandlerContext(this, handler);
        ctx.prev = tail.prev;
        ctx.next = tail;
        tail.prev.next = ctx;
        tail.prev = ctx;
        handler.handlerAdded(ctx);
        return this;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    public Executor executor() {
        return loop;
    }

    public ChannelHandlerContext context() {
        return head;
    }

    /** Opens the socket on the loop and connects it through the outbound handlers. */
    public ChannelPromise connect(final SocketAddress address) {
        final ChannelPromise promise = new ChannelPromise();
        connectPromise = promise;
        loop.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SocketChannel channel = SocketChannel.open();
                    channel.configureBlocking(false);
                    writer.channel = channel;
                    writer.selectionKey = channel.register(loop.selector, 0, ChannelPipeline.this);
                    if (tail.connect(address)) {
                        connected();
                    }
                } catch (Throwable e) {
                    promise.setFailure(e);
                }
            }
        });
        return promise;
    }

    /** Sends a message from the tail through the outbound handlers. */
    public ChannelPromise write(final Object msg) {
        final ChannelPromise promise = new ChannelPromise();
        loop.execute(new Runnable() {
            @Override
            public void run() {
                tail.prepareOutbound(promise);
                tail.write(msg, promise);
            }
        });
        return promise;
    }

    /** Fires a read from any thread: at once on the loop, else as a queued event. */
    public void fireChannelRead(final Object msg) {
        if (loop.inExecutorThread()) {
            head.fireChannelRead(msg);
        } else {
            loop.addEvent(new Event() {
                @Override
                public void fire() {
                    head.fireChannelRead(msg);
                }
            });
        }
    }

    public void close() {
        loop.execute(new Runnable() {
            @Override
            public void run() {
                closeNow();
            }
        });
    }

    private void closeNow() {
        if (writer.channel != null && writer.channel.isOpen()) {
            try {
                writer.channel.close();
            } catch (IOException ignore) {
                // already closing
            }
            head.fireChannelInactive();
        }
    }

    private void connected() {
        writer.selectionKey.interestOps(SelectionKey.OP_READ);
        if (connectPromise != null) {
            connectPromise.setSuccess();
        }
    }

    public void finishConnect() {
        try {
            if (writer.channel.finishConnect()) {
                connected();
            }
        } catch (IOException e) {
            if (connectPromise != null) {
                connectPromise.setFailure(e);
            }
            closeNow();
        }
    }

    public void read() {
        try {
            ByteBuffer buffer = ByteBuffer.allocate(4096);
            int count = writer.channel.read(buffer);
            if (count < 0) {
                closeNow();
            } else if (count > 0) {
                head.fireChannelRead(buffer);
                head.fireChannelReadComplete();
            }
        } catch (Throwable e) {
            head.fireExceptionCaught(e);
        }
    }

    public void flushWrites() {
        writer.selectionKey.interestOps(SelectionKey.OP_READ);
        writer.flush();
    }

    void writeToSocket(Object msg, ChannelPromise promise) {
        if (!(msg instanceof ByteBuffer)) {
            promise.setFailure(new IllegalArgumentException("unencoded message: " + msg));
            return;
        }
        writer.pendingWrites.add(new ChannelWriter.PendingWrite((ByteBuffer) msg, promise));
        writer.flush();
    }

    void received(Object msg) {
        if (receiver != null) {
            receiver.onMessage(msg);
        }
    }

    void failed(Throwable cause) {
        if (receiver != null) {
            receiver.onError(cause);
        }
    }
}
