/*
 * Stand-in for the IM SDK's packet body decoder base (the SDK is not served). Subclasses name
 * their service/command ids with @ProtocolCodes; create() finds the decoder for a header.
 */
package com.netease.nimlib.core.protocol;

import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.protocol.stream.ByteReader;

import java.util.HashMap;
import java.util.Map;

public abstract class BodyCodec {
    private static final Map<Integer, Class<? extends BodyCodec>> CODECS = new HashMap<>();

    private Header header;

    public static synchronized void register(Class<? extends BodyCodec> type) {
        ProtocolCodes codes = type.getAnnotation(ProtocolCodes.class);
        for (String code : codes.codes()) {
            CODECS.put(key(codes.type(), Integer.parseInt(code)), type);
        }
    }

    /** A new decoder for the header's service and command, or null when none is registered. */
    public static synchronized BodyCodec create(Header header) {
        Class<? extends BodyCodec> type = CODECS.get(key(header.sid, header.cid));
        if (type == null) {
            return null;
        }
        try {
            BodyCodec codec = type.newInstance();
            codec.header = header;
            return codec;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int key(int type, int code) {
        return ((type & 0xff) << 8) | (code & 0xff);
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    /** The result code of the packet. */
    public int getCode() {
        return header == null ? 0 : header.code;
    }

    /** True when the packet reports success (200). */
    public boolean isSupported() {
        return getCode() == 200;
    }

    /** True when the body is read even for a failure code. */
    protected boolean isBodyEnabled() {
        return false;
    }

    public abstract ByteReader decode(ByteReader body);

    /** A packet that only carries a header and a result code. */
    public static final class Packet {
        public final Header header;
        public final short code;

        private Packet(Header header, short code) {
            this.header = header;
            this.code = code;
        }

        public static Packet create(Header header, short code) {
            return new Packet(header, code);
        }
    }
}
