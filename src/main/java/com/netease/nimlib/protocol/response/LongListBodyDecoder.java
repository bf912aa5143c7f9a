/*
 * Decodes a body registered under ProtocolCodes type 8, code 109: a long first, then an int count
 * and that many marshalled values.
 */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

import java.util.ArrayList;
import java.util.List;

@ProtocolCodes(type = 8, codes = "109")
public class LongListBodyDecoder extends BodyCodec {

    public long timestamp;
    public List<DecodedValue> items;

    @Override
    public final ByteReader decode(ByteReader body) {
        // The long is read before the count here, the reverse of the code 126 decoder.
        timestamp = body.readLong();
        // A count of zero or less leaves items empty.
        int size = body.readInt();
        items = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            DecodedValue value = MarshalUtils.serialize(body);
            items.add(value);
        }
        return null;
    }

}
