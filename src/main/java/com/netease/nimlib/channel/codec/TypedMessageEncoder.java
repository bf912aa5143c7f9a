/*
 * Serializes outbound messages of one class into ByteBuffer. write encodes every message that is
 * an instance of the configured type and passes the resulting buffer downstream with the same
 * promise. All other messages pass through unchanged. Failures other than an EncoderException are
 * wrapped in one.
 */
package com.netease.nimlib.channel.codec;

import java.nio.ByteBuffer;

import com.netease.nimlib.channel.core.OutboundHandlerAdapter;
import com.netease.nimlib.net.channel.pipeline.ChannelPromise;

/**
 * 消息编码器
 * 将不同类型的消息对象序列化为{@link ByteBuffer}
 *
 * @param <I> 要编码的消息对象类型
 */
public abstract class TypedMessageEncoder<I> extends OutboundHandlerAdapter {
    /**
     * Class tested with isInstance; when null, no message is encoded and every write passes
     * through.
     */
    private final Class<? extends I> type;

    public TypedMessageEncoder(Class<? extends I> type) {
        this.type = type;
    }

    /**
     * Returns the bytes to send for one message; the result replaces the message in the outbound
     * chain.
     */
    public abstract ByteBuffer encode(I pkg);

    @Override
    public final void write(Object msg, ChannelPromise promise) {
        try {
            boolean typeMatch = type != null && type.isInstance(msg);
            if (typeMatch) {
                @SuppressWarnings("unchecked")
                ByteBuffer byteBuffer = encode((I) msg);
                super.write(byteBuffer, promise);
            } else {
                super.write(msg, promise);
            }
        } catch (EncoderException e) {
            throw e;
        } catch (Throwable e) {
            throw new EncoderException(e);
        }
    }
}
