/*
 * Decodes a body registered under ProtocolCodes type 3, code 8: an int count, that many marshalled
 * values, then a trailing long.
 */
package com.netease.nimlib.protocol.request;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

import java.util.ArrayList;
import java.util.List;

@ProtocolCodes(type = 3, codes = "8")
public class ListTimedDecoder extends BodyCodec {

    public List<DecodedValue> items;
    public long timestamp;

    @Override
    public final ByteReader decode(ByteReader body) {
        // A count of zero or less runs no iterations and leaves items empty, but the trailing long
        // is still read.
        int count = body.readInt();
        // A new list is made on each decode, so a reused decoder keeps no earlier items.
        items = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            DecodedValue data = MarshalUtils.serialize(body);
            items.add(data);
        }
        this.timestamp = body.readLong();
        return null;
    }

}
