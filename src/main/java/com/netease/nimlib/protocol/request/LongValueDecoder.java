/*
 * Decodes a body registered under ProtocolCodes type 3, code 10 that holds only a long. timestamp
 * stays 0 until decode runs.
 */
package com.netease.nimlib.protocol.request;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.stream.ByteReader;

@ProtocolCodes(type = 3, codes = "10")
public class LongValueDecoder extends BodyCodec {

    public long timestamp;

    @Override
    public final ByteReader decode(ByteReader item) {
        timestamp = item.readLong();
        return null;
    }

}
