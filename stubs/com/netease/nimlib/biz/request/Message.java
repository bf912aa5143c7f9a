/*
 * Stand-in for the IM SDK's business request (the SDK is not served): a header and a body.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.protocol.marshal.Marshallable;

public class Message {
    private final Header header;
    public Marshallable body;

    public Message(Header header, Marshallable body) {
        this.header = header;
        this.body = body;
    }

    public Header getHeader() {
        return header;
    }
}
