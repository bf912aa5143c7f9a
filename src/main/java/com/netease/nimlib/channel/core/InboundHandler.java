/*
 * Callbacks for inbound traffic: received messages, end of a read batch and loss of the
 * connection.
 */
package com.netease.nimlib.channel.core;

/**
 * Inbound消息的各种事件处理接口，主要是处理收到的消息以及连接状态的改变等
 */
public interface InboundHandler extends LifecycleHandler {
    /**
     * 处理收到的消息
     *
     * @param msg 收到的消息
     */
    void channelRead(Object msg);

    /**
     * 连接断开
     */
    void channelInactive();

    /**
     * ByteToMessageDecoder and ChannelDuplexHandler make this final and only forward it.
     */
    void channelReadComplete();
}
