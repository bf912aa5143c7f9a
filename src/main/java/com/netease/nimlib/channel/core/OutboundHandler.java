package com.netease.nimlib.channel.core;

import com.netease.nimlib.net.channel.pipeline.ChannelPromise;

import java.io.IOException;
import java.net.SocketAddress;

/**
 * Outbound消息的各种事件处理接口，比如建立连接、发送消息等
 */
public interface OutboundHandler extends LifecycleHandler {
    /**
     * @param remoteAddress 执行连接操作的远程服务器地址
     * @return 连接是否已立即建立
     */
    boolean connect(SocketAddress remoteAddress) throws IOException;

    /**
     * 发送消息到远程实体
     *
     * @param msg     要发送的消息
     * @param promise 发送结果的通知者
     */
    void write(Object msg, ChannelPromise promise);

    /**
     * @param promise 作为该通道出站操作的结果通知者
     */
    void prepareOutbound(ChannelPromise promise);
}
