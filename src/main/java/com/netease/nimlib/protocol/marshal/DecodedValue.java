package com.netease.nimlib.protocol.marshal;

import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalWriter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One marshalled value: a set of string fields keyed by numeric tag, written as a varint count
 * and then a varint tag and a string for each field.
 */
public final class DecodedValue implements Marshallable {
    private final Map<Integer, String> fields = new LinkedHashMap<>();

    public final DecodedValue put(int tag, String value) {
        fields.put(tag, value);
        return this;
    }

    public final String get(int tag) {
        return fields.get(tag);
    }

    public final int size() {
        return fields.size();
    }

    @Override
    public final void write(MarshalWriter writer) {
        writer.writeVarint(fields.size());
        for (Map.Entry<Integer, String> field : fields.entrySet()) {
            writer.writeVarint(field.getKey());
            writer.writeString(field.getValue());
        }
    }

    @Override
    public final void read(ByteReader reader) {
        int count = reader.readVarint();
        for (int i = 0; i < count; i++) {
            int tag = reader.readVarint();
            fields.put(tag, reader.readString());
        }
    }
}
