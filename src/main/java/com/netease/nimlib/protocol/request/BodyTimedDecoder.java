/*
 * Decodes a body registered under ProtocolCodes type 3, code 109: a marshalled value, then a long,
 * stored in body and timestamp.
 */
package com.netease.nimlib.protocol.request;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

@ProtocolCodes(type = 3, codes = "109")
public class BodyTimedDecoder extends BodyCodec {

    public DecodedValue body;
    public long timestamp;

    @Override
    public final ByteReader decode(ByteReader nameAndTimestamp) {
        this.body = MarshalUtils.serialize(nameAndTimestamp);
        // The long is read after the value, so it must follow the value in the stream.
        this.timestamp = nameAndTimestamp.readLong();
        return null;
    }

}
