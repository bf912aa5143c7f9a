package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.net.channel.pipeline.ChannelHandlerContext;
import com.netease.nimlib.net.channel.pipeline.ChannelPromise;

import java.net.SocketAddress;

/**
 * 出站事件处理器适配器
 */
public class OutboundHandlerAdapter implements OutboundHandler {
    public ChannelHandlerContext context;

    static {
        fixHelper.fixfunc(new int[]{1015, 1016, 1017, 1018, 1019, 1020});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public OutboundHandlerAdapter() {
    }

    /**
     * connect, prepareOutbound and handlerAdded are final, so subclasses can adapt only write and
     * exceptionCaught.
     */
    @Override
    public final native boolean connect(SocketAddress address);

    /**
     * TypedMessageEncoder overrides this and passes the encoded buffer on through super.write with
     * the caller's promise.
     */
    @Override
    public native void write(Object msg, ChannelPromise promise);

    @Override
    public final native void prepareOutbound(ChannelPromise promise);

    @Override
    public native void exceptionCaught(Throwable cause);

    @Override
    public final native void handlerAdded(ChannelHandlerContext context);
}
