/*
 * Turns raw inbound ByteBuffer chunks into decoded messages. Each chunk is flipped and appended to
 * the cumulation buffer, and decodeAll calls the subclass's decode until it stops making progress.
 * The messages produced are forwarded one by one to the next inbound handler. When the connection
 * goes inactive, leftover bytes get a final decode pass before the inactive event is passed on.
 * Any failure other than a DecoderException is wrapped in one.
 */
package com.netease.nimlib.channel.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.netease.nimlib.channel.core.ChannelHandlerAdapter;

/**
 * {@link ByteToMessageDecoder} 主要是将一个{@link ByteBuffer}字节数据解码成另外一种对象，它会将数据解码成一个个的数据包，发送给后续Inbound继续处理
 */
public abstract class ByteToMessageDecoder extends ChannelHandlerAdapter {
    /**
     * Unread bytes carried across reads, with position as the read index and limit as the end of
     * data; null when nothing is pending.
     */
    private ByteBuffer cumulation;

    @Override
    public final void channelRead(Object msg) {
        // Messages that are not ByteBuffer pass through undecoded.
        if (msg instanceof ByteBuffer) {
            List<Object> list = new ArrayList<>();
            try {
                ByteBuffer data = (ByteBuffer) msg;
                ((Buffer) data).flip();
                if (cumulation == null) {
                    // The incoming buffer itself becomes the cumulation, so later chunks may be
                    // appended into it in place.
                    cumulation = data;
                } else {
                    // Example: capacity 16, position 4, limit 10 (6 unread), 8 new bytes: 16 - 10
                    // = 6 < 8, so a 14-byte buffer receives the 6 unread bytes and is flipped to
                    // position 0, limit 6, dropping the 4 bytes already read.
                    if (cumulation.capacity() - cumulation.limit() < data.remaining()) {
                        // 容量不够，那么重新扩容
                        int size = data.remaining();
                        ByteBuffer tmp = cumulation;
                        cumulation = ByteBuffer.allocate(size + tmp.remaining());
                        cumulation.put(tmp);
                        ((Buffer) cumulation).flip();
                    }
                    // The read index is saved because the buffer is reopened for appending. With
                    // capacity 32, position 4, limit 10 and 8 new bytes, the append writes bytes
                    // 10..18, the flip sets the limit to 18, and restoring position 4 leaves 14
                    // unread bytes.
                    int readerIndex = cumulation.position();
                    ((Buffer) cumulation).position(cumulation.limit()).limit(cumulation.capacity());
                    cumulation.put(data);
                    ((Buffer) cumulation).flip();
                    ((Buffer) cumulation).position(readerIndex);
                }
                decodeAll(cumulation, list);
            } catch (DecoderException e) {
                throw e;
            } catch (Throwable t) {
                throw new DecoderException(t);
            } finally {
                // A fully consumed cumulation is dropped so the next chunk is adopted directly
                // instead of being copied.
                if (cumulation != null && cumulation.remaining() <= 0) {
                    cumulation = null;
                }
                // This runs in finally, so messages decoded before a failure are still forwarded
                // before the exception propagates.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    super.channelRead(list.get(i));
                }
            }
        } else {
            super.channelRead(msg);
        }
    }

    /**
     * Decodes repeatedly while bytes remain. A pass that consumes bytes but emits nothing loops
     * again. A pass that emits nothing and consumes nothing means more input is needed and ends
     * the loop. A pass that emits a message without consuming anything throws, because it would
     * otherwise repeat forever.
     */
    private void decodeAll(ByteBuffer in, List<Object> out) {
        try {
            while (in.remaining() > 0) {
                int outSize = out.size();
                int oldInputLength = in.remaining();
                decode(in, out);
                if (outSize != out.size()) {
                    if (oldInputLength == in.remaining()) {
                        throw new DecoderException(getClass().getSimpleName() + ".decode() did not read anything but decoded a message.");
                    }
                } else if (oldInputLength == in.remaining()) {
                    break;
                }
            }
        } catch (DecoderException e) {
            throw e;
        } catch (Throwable cause) {
            throw new DecoderException(cause);
        }
    }

    /**
     * Implementations read whole frames from in, advancing its position, and add results to out.
     * On a partial frame they leave the position unchanged. They must also accept an empty buffer,
     * which channelInactive passes when nothing is pending.
     */
    public abstract void decode(ByteBuffer in, List<Object> out);

    @Override
    public void channelInactive() {
        ArrayList<Object> out = new ArrayList<>();
        try {
            if (cumulation != null) {
                // After the loop stops, decode is called once more on whatever is left, possibly
                // an empty buffer, so a trailing partial frame can still be handled at disconnect.
                decodeAll(cumulation, out);
                decode(cumulation, out);
            } else {
                decode(ByteBuffer.allocate(0), out);
            }
        } catch (DecoderException e) {
            throw e;
        } catch (Exception e) {
            throw new DecoderException(e);
        } finally {
            if (cumulation != null) {
                cumulation = null;
            }
            int size = out.size();
            for (int i = 0; i < size; i++) {
                super.channelRead(out.get(i));
            }
            // Decoded leftovers are forwarded before the inactive event, even when decoding
            // failed.
            super.channelInactive();
        }
    }

    @Override
    public final void channelReadComplete() {
        super.channelReadComplete();
    }
}
