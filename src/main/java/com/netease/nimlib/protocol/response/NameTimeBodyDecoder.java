/*
 * Decodes a body registered under ProtocolCodes type 8, code 7: a string into name, then a long
 * into the private timestamp.
 */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.stream.ByteReader;

@ProtocolCodes(type = 8, codes = "7")
public class NameTimeBodyDecoder extends BodyCodec {

    public String name;
    private long timestamp;

    @Override
    public final ByteReader decode(ByteReader byteReader) {
        name = byteReader.readString();
        timestamp = byteReader.readLong();
        return null;
    }

}
