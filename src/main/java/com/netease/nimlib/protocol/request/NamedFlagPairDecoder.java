/*
 * Decodes a body registered under ProtocolCodes type 3, code 105, read into name and then enabled,
 * with the same layout as code 103.
 */
package com.netease.nimlib.protocol.request;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.stream.ByteReader;

@ProtocolCodes(type = 3, codes = "105")
public class NamedFlagPairDecoder extends BodyCodec {

    /**
     * Null and false by default until decode fills them.
     */
    public String name;
    public boolean enabled;

    static {
        // Binds the native members of this class through fixHelper.
        fixHelper.fixfunc(new int[]{2029, 2030});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Both reads share one reader, so the flag is taken from the byte right after the string that
     * readString consumes.
     */
    @Override
    public final ByteReader decode(ByteReader body) {
        // A string, then a one-byte flag.
        name = body.readString();
        enabled = body.readBoolean();
        return null;
    }

}
