/*
 * Decodes a body registered under ProtocolCodes type 8, code 126: an int count, that many
 * marshalled values, then a trailing long.
 */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

import java.util.ArrayList;
import java.util.List;

@ProtocolCodes(type = 8, codes = "126")
public class ListLongBodyDecoder extends BodyCodec {

    public long timestamp;
    public List<DecodedValue> items;

    @Override
    public final ByteReader decode(ByteReader body) {
        // A count of zero or less leaves items empty, and the long is read straight after the
        // count.
        int size = body.readInt();
        items = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            DecodedValue value = MarshalUtils.serialize(body);
            items.add(value);
        }
        // The long comes after the list here, the reverse of the code 109 decoder.
        timestamp = body.readLong();
        return null;
    }

}
