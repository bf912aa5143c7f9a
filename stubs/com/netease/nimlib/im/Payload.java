/*
 * Part of the IM SDK stand-in (the SDK is not served): a request body that carries an object
 * in-process (a message); on a real link it writes the object's text.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.protocol.marshal.Marshallable;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalWriter;

public final class Payload implements Marshallable {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }

    @Override
    public void write(MarshalWriter writer) {
        writer.writeString(String.valueOf(value));
    }

    @Override
    public void read(ByteReader reader) {
        throw new UnsupportedOperationException("in-process only");
    }
}
