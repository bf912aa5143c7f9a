/*
 * Part of the IM SDK stand-in (the SDK is not served): the in-process server's answer to one
 * request, its header carrying the result code.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.protocol.stream.ByteReader;

public final class Response extends BodyCodec {
    public final Object result;

    Response(Header request, int code, Object result) {
        Header header = request.getValue();
        header.code = (short) code;
        setHeader(header);
        this.result = result;
    }

    @Override
    public ByteReader decode(ByteReader body) {
        return null;
    }
}
