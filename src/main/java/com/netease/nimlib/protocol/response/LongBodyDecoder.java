/*
 * Decodes a body registered under ProtocolCodes type 8, code 25 that holds only a long. timestamp
 * stays 0 until decode runs.
 */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.stream.ByteReader;

@ProtocolCodes(type = 8, codes = "25")
public class LongBodyDecoder extends BodyCodec {

    public long timestamp;

    @Override
    public final ByteReader decode(ByteReader body) {
        timestamp = body.readLong();
        return null;
    }

}
