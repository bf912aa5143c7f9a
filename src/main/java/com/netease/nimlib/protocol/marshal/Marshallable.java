package com.netease.nimlib.protocol.marshal;

import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalWriter;

/**
 * A value that writes itself to a MarshalWriter and reads itself back from a ByteReader.
 */
public interface Marshallable {
    void write(MarshalWriter writer);

    void read(ByteReader reader);
}
