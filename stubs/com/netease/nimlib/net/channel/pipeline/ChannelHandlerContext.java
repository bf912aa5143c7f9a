/*
 * Stand-in for the IM SDK's pipeline node (the SDK is not served). Inbound events go from the
 * head towards the tail to the next InboundHandler; outbound calls go from a node towards the
 * head to the previous OutboundHandler, and past the head to the socket.
 */
package com.netease.nimlib.net.channel.pipeline;

import com.netease.nimlib.channel.core.InboundHandler;
import com.netease.nimlib.channel.core.LifecycleHandler;
import com.netease.nimlib.channel.core.OutboundHandler;

import java.io.IOException;
import java.net.SocketAddress;

public class ChannelHandlerContext {
    final ChannelPipeline pipeline;
    final LifecycleHandler handler;
    ChannelHandlerContext prev;
    ChannelHandlerContext next;

    ChannelHandlerContext(ChannelPipeline pipeline, LifecycleHandler handler) {
        this.pipeline = pipeline;
        this.handler = handler;
    }

    public ChannelPipeline pipeline() {
        return pipeline;
    }

    public LifecycleHandler handler() {
        return handler;
    }

    private InboundHandler nextInbound() {
        for (ChannelHandlerContext c = next; c != null; c = c.next) {
            if (c.handler instanceof InboundHandler) {
                return (InboundHandler) c.handler;
            }
        }
        return null;
    }

    private OutboundHandler prevOutbound() {
        for (ChannelHandlerContext c = prev; c != null; c = c.prev) {
            if (c.handler instanceof OutboundHandler) {
                return (OutboundHandler) c.handler;
            }
        }
        return null;
    }

    public void fireChannelRead(Object msg) {
        InboundHandler h = nextInbound();
        if (h != null) {
            h.channelRead(msg);
        } else {
            pipeline.received(msg);
        }
    }

    public void fireChannelInactive() {
        InboundHandler h = nextInbound();
        if (h != null) {
            h.channelInactive();
        }
    }

    public void fireChannelReadComplete() {
        InboundHandler h = nextInbound();
        if (h != null) {
            h.channelReadComplete();
        }
    }

    public void fireExceptionCaught(Throwable cause) {
        for (ChannelHandlerContext c = next; c != null; c = c.next) {
            if (c.handler != null) {
                c.handler.exceptionCaught(cause);
                return;
            }
        }
        pipeline.failed(cause);
    }

    /** Hands the error to this node's handler, or on down the pipeline for the head. */
    public void exceptionCaught(Throwable cause) {
        if (handler != null) {
            handler.exceptionCaught(cause);
        } else {
            fireExceptionCaught(cause);
        }
    }

    public void write(Object msg, ChannelPromise promise) {
        OutboundHandler h = prevOutbound();
        if (h != null) {
            h.write(msg, promise);
        } else {
            pipeline.writeToSocket(msg, promise);
        }
    }

    public boolean connect(SocketAddress address) throws IOException {
        OutboundHandler h = prevOutbound();
        return h != null ? h.connect(address) : pipeline.writer.connect(address);
    }

    public void prepareOutbound(ChannelPromise promise) {
        OutboundHandler h = prevOutbound();
        if (h != null) {
            h.prepareOutbound(promise);
        }
    }
}
