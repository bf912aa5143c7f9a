/*
 * Decodes bodies registered under ProtocolCodes type 8, codes 11 and 111: a string, an int count,
 * that many marshalled values, then a long.
 */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

import java.util.ArrayList;
import java.util.List;

@ProtocolCodes(type = 8, codes = {"11", "111"})
public class ListBodyDecoder extends BodyCodec {

    public String name;
    public List<DecodedValue> items;
    public long timestamp;

    @Override
    public final ByteReader decode(ByteReader body) {
        name = body.readString();
        // A count of zero or less leaves items empty, and the trailing long is then read right
        // after the count.
        int size = body.readInt();
        // A new list is made on each decode, so no earlier items carry over.
        items = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            DecodedValue item = MarshalUtils.serialize(body);
            items.add(item);
        }
        timestamp = body.readLong();
        return null;
    }

}
