package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.net.channel.pipeline.ChannelHandlerContext;

/**
 * {@link InboundHandler}适配器
 */
public class ChannelHandlerAdapter implements InboundHandler {
    public ChannelHandlerContext context;

    static {
        fixHelper.fixfunc(new int[]{550, 551, 552, 553, 554, 555});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public ChannelHandlerAdapter() {
    }

    /**
     * handlerAdded and exceptionCaught are final, so subclasses cannot change them.
     */
    @Override
    public final native void handlerAdded(ChannelHandlerContext context);

    /**
     * Overridable; ByteToMessageDecoder overrides it and forwards each decoded message through
     * super.
     */
    @Override
    public native void channelRead(Object msg);

    @Override
    public final native void exceptionCaught(Throwable cause);

    @Override
    public native void channelInactive();

    @Override
    public native void channelReadComplete();
}
