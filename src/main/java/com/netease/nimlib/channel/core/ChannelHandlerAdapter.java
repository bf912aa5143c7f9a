/*
 * Default inbound handler that forwards every event unchanged to the next handler through the
 * context captured in handlerAdded. Subclasses override channelRead, channelInactive or
 * channelReadComplete to intercept them.
 */
package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.net.channel.pipeline.ChannelHandlerContext;

/**
 * {@link InboundHandler}适配器
 */
public class ChannelHandlerAdapter implements InboundHandler {
    /**
     * Null until handlerAdded runs; every forwarding method dereferences it.
     */
    public ChannelHandlerContext context;

    static {
        fixHelper.fixfunc(new int[]{550, 551, 552, 553, 554, 555});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public ChannelHandlerAdapter() {
    }

    @Override
    public final void handlerAdded(ChannelHandlerContext context) {
        this.context = context;
    }

    @Override
    public void channelRead(Object msg) {
        context.fireChannelRead(msg);
    }

    @Override
    public final void exceptionCaught(Throwable cause) {
        context.fireExceptionCaught(cause);
    }

    @Override
    public void channelInactive() {
        context.fireChannelInactive();
    }

    @Override
    public void channelReadComplete() {
        context.fireChannelReadComplete();
    }
}
