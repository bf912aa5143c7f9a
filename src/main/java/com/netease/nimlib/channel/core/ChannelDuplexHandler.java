/*
 * Handles both directions in one pipeline node. Outbound operations and the context come from
 * OutboundHandlerAdapter, and each inbound event is forwarded unchanged through that context.
 */
package com.netease.nimlib.channel.core;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 消息即是接收，又是发送时，可以使用{@link ChannelDuplexHandler}
 */

public class ChannelDuplexHandler extends OutboundHandlerAdapter implements InboundHandler {
    static {
        fixHelper.fixfunc(new int[]{1049, 1050, 1051, 1052});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public ChannelDuplexHandler() {
    }

    @Override
    public void channelRead(Object msg) {
        // Uses the context stored by handlerAdded, so no event may arrive before the handler joins
        // a pipeline.
        context.fireChannelRead(msg);
    }

    @Override
    public void channelInactive() {
        context.fireChannelInactive();
    }

    @Override
    public final void channelReadComplete() {
        context.fireChannelReadComplete();
    }
}
