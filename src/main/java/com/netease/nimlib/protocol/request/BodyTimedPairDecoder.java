/*
 * Decodes a body registered under ProtocolCodes type 3, code 115, laid out as a marshalled value
 * followed by a long.
 */
package com.netease.nimlib.protocol.request;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

@ProtocolCodes(type = 3, codes = "115")
public class BodyTimedPairDecoder extends BodyCodec {

    public DecodedValue body;
    public long timestamp;

    @Override
    public final ByteReader decode(ByteReader item) {
        this.body = MarshalUtils.serialize(item);
        // The order of the two reads must match the stream, because the long begins where the
        // value ends.
        timestamp = item.readLong();
        return null;
    }

}
