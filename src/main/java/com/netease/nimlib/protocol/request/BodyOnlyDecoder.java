/*
 * Decodes a body registered under ProtocolCodes type 3, code 110, made of one marshalled value
 * read through MarshalUtils.serialize.
 */
package com.netease.nimlib.protocol.request;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

@ProtocolCodes(type = 3, codes = "110")
public class BodyOnlyDecoder extends BodyCodec {

    /**
     * Holds the decoded value, and stays null until decode runs.
     */
    public DecodedValue body;

    @Override
    public final ByteReader decode(ByteReader item) {
        this.body = MarshalUtils.serialize(item);
        return null;
    }

}
