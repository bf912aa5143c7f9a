/*
 * Stand-in for the IM SDK's request packet (the SDK is not served): a header and, when the
 * request carries one, a body. Request is what the link marshaller writes out.
 */
package com.netease.nimlib.core.packet;

import com.netease.nimlib.protocol.marshal.Marshallable;

public class Session2 {
    private final Header header;
    private final Marshallable body;

    public Session2(int sid, int cid) {
        this(new Header(sid, cid), null);
    }

    public Session2(Header header, Marshallable body) {
        this.header = header;
        this.body = body;
    }

    public short getId() {
        return header.serial;
    }

    public Header getHeader() {
        return header;
    }

    public Marshallable getBody() {
        return body;
    }

    public static final class Request {
        public final Header header;
        public final Marshallable body;

        /** A bare request: the header under the given serial id, with no body. */
        public Request(short id, Header header) {
            this.header = header;
            this.header.serial = id;
            this.body = null;
        }

        public Request(Header header, Marshallable body) {
            this.header = header;
            this.body = body;
        }
    }
}
