/*
 * Decodes a body registered under ProtocolCodes type 8, code 13. The marshalled value is read only
 * when the code is 808 or isSupported() is true, and otherwise body stays null.
 */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

@ProtocolCodes(type = 8, codes = "13")
public class ConditionalSingleBodyDecoder extends BodyCodec {

    public DecodedValue body;

    @Override
    public final ByteReader decode(ByteReader body) {
        // Example: code 808 reads the body even when isSupported() is false.
        if (getCode() == 808 || isSupported()) {
            this.body = MarshalUtils.serialize(body);
        }
        return null;
    }

    @Override
    protected final boolean isBodyEnabled() {
        return true;
    }

}
