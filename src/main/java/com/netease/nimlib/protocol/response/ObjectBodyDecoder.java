/*
 * Decodes a body registered under ProtocolCodes type 8, code 119 that holds one marshalled value
 * read through MarshalUtils.serialize.
 */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

@ProtocolCodes(type = 8, codes = "119")
public class ObjectBodyDecoder extends BodyCodec {

    /**
     * Stays null until decode runs.
     */
    public DecodedValue body;

    @Override
    public final ByteReader decode(ByteReader body) {
        this.body = MarshalUtils.serialize(body);
        return null;
    }

}
