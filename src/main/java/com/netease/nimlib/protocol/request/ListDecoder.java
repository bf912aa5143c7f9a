package com.netease.nimlib.protocol.request;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.ProtocolCodes;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalUtils;

import java.util.ArrayList;
import java.util.List;

@ProtocolCodes(type = 3, codes = "7")
public class ListDecoder extends BodyCodec {

    public List<DecodedValue> items;

    static {
        // Binds the native members of this class through fixHelper.
        fixHelper.fixfunc(new int[]{1926, 1927});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public final ByteReader decode(ByteReader body) {
        // An int count, then count marshalled values, as ListTimedDecoder reads them but with no
        // trailing long.
        int count = body.readInt();
        items = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            items.add(MarshalUtils.serialize(body));
        }
        return null;
    }

}
