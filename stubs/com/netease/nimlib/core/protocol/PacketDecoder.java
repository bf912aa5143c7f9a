/*
 * Stand-in for the IM SDK's inbound frame decoder (the SDK is not served): cuts the byte stream
 * into the frames Marshaller writes and hands each body to the BodyCodec registered for its
 * header (the tree's request and response decoders), or passes a bare Packet on.
 */
package com.netease.nimlib.core.protocol;

import com.netease.nimlib.channel.codec.ByteToMessageDecoder;
import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.protocol.request.BodyOnlyDecoder;
import com.netease.nimlib.protocol.request.BodyTimedDecoder;
import com.netease.nimlib.protocol.request.BodyTimedPairDecoder;
import com.netease.nimlib.protocol.request.ListDecoder;
import com.netease.nimlib.protocol.request.ListTimedDecoder;
import com.netease.nimlib.protocol.request.LongOnlyDecoder;
import com.netease.nimlib.protocol.request.LongValueDecoder;
import com.netease.nimlib.protocol.request.NamedFlagDecoder;
import com.netease.nimlib.protocol.request.NamedFlagPairDecoder;
import com.netease.nimlib.protocol.response.BodyDecoder;
import com.netease.nimlib.protocol.response.ConditionalBodyDecoder;
import com.netease.nimlib.protocol.response.ConditionalSingleBodyDecoder;
import com.netease.nimlib.protocol.response.ListBodyDecoder;
import com.netease.nimlib.protocol.response.ListLongBodyDecoder;
import com.netease.nimlib.protocol.response.LongBodyDecoder;
import com.netease.nimlib.protocol.response.LongListBodyDecoder;
import com.netease.nimlib.protocol.response.LongOnlyBodyDecoder;
import com.netease.nimlib.protocol.response.NameTimeBodyDecoder;
import com.netease.nimlib.protocol.response.ObjectBodyDecoder;
import com.netease.nimlib.protocol.response.SingleBodyDecoder;
import com.netease.nimlib.protocol.stream.ByteReader;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class PacketDecoder extends ByteToMessageDecoder {

    static {
        Class<?>[] codecs = {BodyOnlyDecoder.class, BodyTimedDecoder.class, BodyTimedPairDecoder.class,
                ListDecoder.class, ListTimedDecoder.class, LongOnlyDecoder.class, LongValueDecoder.class,
                NamedFlagDecoder.class, NamedFlagPairDecoder.class, BodyDecoder.class, ConditionalBodyDecoder.class,
                ConditionalSingleBodyDecoder.class, ListBodyDecoder.class, ListLongBodyDecoder.class,
                LongBodyDecoder.class, LongListBodyDecoder.class, LongOnlyBodyDecoder.class,
                NameTimeBodyDecoder.class, ObjectBodyDecoder.class, SingleBodyDecoder.class};
        for (Class<?> codec : codecs) {
            BodyCodec.register(codec.asSubclass(BodyCodec.class));
        }
    }

    @Override
    public void decode(ByteBuffer in, List<Object> out) {
        int start = in.position();
        int length = 0;
        int shift = 0;
        while (true) {
            if (!in.hasRemaining() || shift > 28) {
                ((Buffer) in).position(start);
                return;
            }
            byte b = in.get();
            length |= (b & 0x7f) << shift;
            shift += 7;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        if (in.remaining() < length) {
            ((Buffer) in).position(start);
            return;
        }
        ByteBuffer frame = in.slice();
        ((Buffer) frame).limit(length);
        ((Buffer) in).position(in.position() + length);
        ByteReader reader = new ByteReader(frame);
        Header header = new Header(reader.readByte(), reader.readByte());
        header.serial = reader.readShort();
        header.code = reader.readShort();
        BodyCodec codec = BodyCodec.create(header);
        if (codec == null) {
            out.add(BodyCodec.Packet.create(header, header.code));
            return;
        }
        if (codec.isSupported() || codec.isBodyEnabled()) {
            codec.decode(reader);
        }
        out.add(codec);
    }
}
