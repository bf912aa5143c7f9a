/*
 * Decodes a body registered under ProtocolCodes type 3, code 103, read into name and then enabled.
 */
package com.netease.nimlib.protocol.request;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.stream.ByteReader;

@ProtocolCodes(type = 3, codes = "103")
public class NamedFlagDecoder extends BodyCodec {

    /**
     * Null and false by default until decode fills them.
     */
    public String name;
    public boolean enabled;

    static {
        // Binds the native members of this class through fixHelper.
        fixHelper.fixfunc(new int[]{1992, 1993});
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
