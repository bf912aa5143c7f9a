/*
 * Owns a pipeline's socket channel and selection key, and writes its outbound data. connect starts
 * a non-blocking connect and asks the selector for connect readiness when it is not immediate.
 * flush writes queued PendingWrite entries in order, completing each one's promise once fully
 * sent. It stops at the first entry that cannot finish, which then waits for write readiness or a
 * queued FlushTask.
 */
package com.netease.nimlib.channel.write;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.net.channel.pipeline.ChannelPipeline;
import com.netease.nimlib.net.channel.pipeline.ChannelPromise;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 负责向管道写入消息
 */
public final class ChannelWriter {
    /**
     * Must be set before connect or flush; isConnected tolerates null.
     */
    public SocketChannel channel;

    /**
     * NioEventLoop.rebuildSelector replaces this when the selector is rebuilt.
     */
    public SelectionKey selectionKey;

    /**
     * A plain flag, not a lock: it only makes a nested flush on the same thread return at once.
     */
    public boolean flushing = false;

    /**
     * FIFO queue; the head is the entry that may be partly written.
     */
    public final List<PendingWrite> pendingWrites = new LinkedList<PendingWrite>();

    public ChannelPipeline pipeline;

    public ChannelWriter(ChannelPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public final boolean isConnected() {
        return channel != null && channel.isOpen() && channel.isConnected();
    }

    /**
     * Returns true if connected at once. Otherwise the key's interest becomes connect readiness,
     * and the loop later calls finishConnect on the pipeline. Any failure closes the channel and
     * rethrows.
     */
    public final boolean connect(SocketAddress remoteAddress) throws IOException {
        try {
            boolean wasFinished = channel.connect(remoteAddress);
            if (!wasFinished) {
                // 连接尚未完成，关注连接事件
                selectionKey.interestOps(SelectionKey.OP_CONNECT);
            }
            return wasFinished;
        } catch (Throwable t) {
            try {
                channel.close();
            } catch (IOException ignore) {
                // close quietly
            }
            throw t;
        }
    }

    /**
     * A buffer to send and the promise completed once every byte of it is written.
     */
    public static final class PendingWrite {
        ByteBuffer buffer;

        public ChannelPromise promise;

        static {
            fixHelper.fixfunc(new int[]{281, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public PendingWrite(ByteBuffer buffer, ChannelPromise promise) {
            this.buffer = buffer;
            this.promise = promise;
        }
    }

    /**
     * Example: three pending entries where the first is written fully and the second only partly.
     * The first is removed and its promise succeeds, the loop stops, and the second and third stay
     * queued in order.
     */
    public final void flush() {
        if (flushing) {
            return;
        } else {
            flushing = true;
        }
        ByteBuffer buffer;
        for (Iterator<PendingWrite> iterator = pendingWrites.iterator(); iterator.hasNext(); ) {
            PendingWrite pending = iterator.next();
            buffer = pending.buffer;
            if (writeBuffer(buffer, pending.promise)) {
                // 单条消息发送成功了的时候，将它从待发送消息列表中移除
                iterator.remove();
            } else {
                break;
            }
        }
        flushing = false;
    }

    /**
     * Returns true only when the buffer is fully written, or was empty. Up to 7 writes are tried.
     * A zero-byte write means the socket cannot take more, so the key waits for write readiness.
     * Seven partial writes queue a FlushTask on the pipeline's executor instead of spinning.
     * Errors go to the pipeline's exceptionCaught, and the entry stays queued.
     */
    private boolean writeBuffer(ByteBuffer buffer, ChannelPromise promise) {
        if (buffer.remaining() != 0) {
            try {
                // 因为 SocketChannel 具有非阻塞模式，一次 write() 不一定能写完，所以将写消息的操作放到 for 循环里
                int writeSpinCount = 7;
                for (int i = writeSpinCount; i > 0; i--) {
                    int localWritten = channel.write(buffer);
                    if (localWritten == 0) {
                        selectionKey.interestOps(SelectionKey.OP_WRITE);// 继续关注写事件，下次继续尝试写一下
                        return false;
                    }
                    if (buffer.remaining() <= 0) {
                        promise.setSuccess();
                        return true;
                    }
                }
                // 提交一个异步任务，因为这部分消息还没有成功写入，还需要进行下次循环时继续写
                pipeline.executor().execute(new FlushTask(this));
                return false;
            } catch (Throwable e) {
                pipeline.context().exceptionCaught(e);
                return false;
            }
        } else {
            // An empty buffer needs no write, so its promise completes immediately.
            promise.setSuccess();
            return true;
        }
    }
}
