/*
 * Stand-in for the IM SDK's link packer (the SDK is not served). A packet goes out as a varint
 * length, then sid, cid, serial and code, then the body (little-endian, as MarshalWriter writes).
 */
package com.netease.nimlib.protocol.link;

import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.protocol.stream.MarshalWriter;

import java.nio.ByteBuffer;

public class Marshaller {

    public MarshalWriter marshal(Session2.Request request) {
        MarshalWriter packet = new MarshalWriter();
        packet.writeByte(request.header.sid);
        packet.writeByte(request.header.cid);
        packet.writeShort(request.header.serial);
        packet.writeShort(request.header.code);
        if (request.body != null) {
            packet.writeMarshallable(request.body);
        }
        ByteBuffer bytes = packet.toByteBuffer();
        MarshalWriter frame = new MarshalWriter();
        frame.writeVarint(bytes.remaining());
        frame.writeBuffer(bytes);
        return frame;
    }
}
