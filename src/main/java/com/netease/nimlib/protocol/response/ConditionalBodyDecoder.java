/*
 * Decodes bodies registered under ProtocolCodes type 8, codes 1 and 101. The marshalled value is
 * read only when isSupported() is true or the code is 810, and otherwise body stays null.
 */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

@ProtocolCodes(type = 8, codes = {"1", "101"})
public class ConditionalBodyDecoder extends BodyCodec {

    public DecodedValue body;

    @Override
    public final ByteReader decode(ByteReader body) {
        // Example: code 810 reads the body even when isSupported() is false.
        if (isSupported() || getCode() == 810) {
            this.body = MarshalUtils.serialize(body);
        }
        return null;
    }

    @Override
    protected final boolean isBodyEnabled() {
        return true;
    }

}
