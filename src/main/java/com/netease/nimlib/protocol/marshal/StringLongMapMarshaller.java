/*
 * Writes and reads a String-to-Long map as a varint entry count, followed for each entry by a
 * length-prefixed UTF-8 key and an 8-byte little-endian long.
 */
package com.netease.nimlib.protocol.marshal;

import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalWriter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class StringLongMapMarshaller
        implements Marshallable {
    /**
     * A HashMap, so entries are written in hash order rather than insertion order.
     */
    public Map<String, Long> values = new HashMap<String, Long>();

    @Override
    public final void write(MarshalWriter writer) {
        writer.writeVarint(this.values.size());
        Iterator keys = this.values.keySet().iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            writer.writeString(key);
            Long value = (Long) this.values.get(key);
            long number;
            // A null value is written as 0 rather than skipped, which keeps the written count
            // exact.
            if (value == null) {
                number = 0L;
            } else {
                number = value.longValue();
            }

            writer.writeLong(number);
        }
    }

    @Override
    public final void read(ByteReader reader) {
        // Entries are added to whatever the map already holds without clearing it; a repeated key
        // keeps the last value read.
        int count = reader.readVarint();

        for (int i = 0; i < count; ++i) {
            String key = reader.readString("utf-8");
            Long value = reader.readLong();
            Map target = this.values;
            long number;
            if (value == null) {
                number = 0L;
            } else {
                number = value.longValue();
            }

            target.put(key, Long.valueOf(number));
        }

    }
}
