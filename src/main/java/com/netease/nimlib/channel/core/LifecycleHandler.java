package com.netease.nimlib.channel.core;

import com.netease.nimlib.net.channel.pipeline.ChannelHandlerContext;

/**
 * 管道中处理器节点的事件
 */
public interface LifecycleHandler {
    /**
     * 处理器被加入到管道时回调
     *
     * @param context 通道处理器上下文
     */
    void handlerAdded(ChannelHandlerContext context);

    /**
     * 当处理过程中发生异常的时候就会回调该方法
     *
     * @param cause 发生的异常
     */
    void exceptionCaught(Throwable cause);
}
