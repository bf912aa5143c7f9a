/*
 * Default outbound handler that forwards connect, write and outbound preparation to the context
 * captured in handlerAdded. Only write and exceptionCaught can be overridden. A failed connect is
 * turned into an exception event instead of being thrown.
 */
package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.net.channel.pipeline.ChannelHandlerContext;
import com.netease.nimlib.net.channel.pipeline.ChannelPromise;

import java.io.IOException;
import java.net.SocketAddress;

/**
 * 出站事件处理器适配器
 */
public class OutboundHandlerAdapter implements OutboundHandler {
    /**
     * Null until handlerAdded runs; every operation dereferences it.
     */
    public ChannelHandlerContext context;

    static {
        fixHelper.fixfunc(new int[]{1015, 1016, 1017, 1018, 1019, 1020});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public OutboundHandlerAdapter() {
    }

    @Override
    public final boolean connect(SocketAddress address) {
        try {
            // True only when the connection completed at once; false covers both a pending connect
            // and a failure, the latter also reported through fireExceptionCaught.
            return context.connect(address);
        } catch (IOException e) {
            // The writer has closed the channel; the pipeline hears of the failure.
            context.fireExceptionCaught(e);
            return false;
        }
    }

    @Override
    public void write(Object msg, ChannelPromise promise) {
        // Default passes the message through unchanged; TypedMessageEncoder overrides this to swap
        // in the encoded buffer.
        context.write(msg, promise);
    }

    @Override
    public final void prepareOutbound(ChannelPromise promise) {
        context.prepareOutbound(promise);
    }

    @Override
    public void exceptionCaught(Throwable cause) {
        context.fireExceptionCaught(cause);
    }

    @Override
    public final void handlerAdded(ChannelHandlerContext context) {
        this.context = context;
    }
}
