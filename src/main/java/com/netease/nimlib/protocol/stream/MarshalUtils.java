/*
 * Shared helpers for the wire format: base-128 varint encoding and its length, writing typed
 * collections behind a count prefix, and reading string lists back.
 */
package com.netease.nimlib.protocol.stream;

import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.marshal.Marshallable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MarshalUtils {
    public static DecodedValue serialize(ByteReader input) {
        // Creates an empty DecodedValue and has the reader fill it.
        DecodedValue decodedValue = new DecodedValue();
        input.readTo(decodedValue);
        return decodedValue;
    }

    public static void writeCollection(MarshalWriter output, Collection<?> value) {
        // Null writes a count of 0, the same bytes as an empty collection.
        if (value == null) {
            output.writeVarint(0);
        } else {
            output.writeVarint(value.size());
            Iterator<?> iterator = value.iterator();

            // Each element is written by its runtime type with no type tag, so the reader must
            // know the element types. Nested collections recurse with their own count, and any
            // type not listed throws IllegalArgumentException.
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item instanceof Integer) {
                    output.writeInt((Integer) item);
                } else if (item instanceof Short) {
                    output.writeShort((Short) item);
                } else if (item instanceof Long) {
                    output.writeLong((Long) item);
                } else if (item instanceof String) {
                    output.writeString((String) item);
                } else if (item instanceof Marshallable) {
                    output.writeMarshallable((Marshallable) item);
                } else if (item instanceof Collection) {
                    writeCollection(output, (Collection) item);
                } else if (item instanceof byte[]) {
                    output.writeLengthPrefixedBytes((byte[]) item);
                } else {
                    if (!(item instanceof Byte)) {
                        throw new IllegalArgumentException("unmarshallable type: " + item.getClass());
                    }

                    output.writeByte((Byte) item);
                }
            }
        }
    }

    /**
     * Writes 7 bits per byte, lowest first, and sets the top bit on every byte but the last. For
     * example, 300 gives 300 % 128 = 44 with 2 left, so the bytes are 44 | 128 = 0xAC, then 0x02.
     * The 4-byte buffer fits numbers below 268435456 (2^28).
     */
    public static byte[] encodeVarint(int number) {
        byte[] buffer = new byte[4];
        int index = 0;

        do {
            byte currentByte = (byte) (number % 128);
            number /= 128;
            ++index;
            if (number > 0) {
                currentByte = (byte) (currentByte | 128);
            }

            buffer[index - 1] = currentByte;
        } while (number > 0);

        byte[] result = new byte[index];
        System.arraycopy(buffer, 0, result, 0, index);
        return result;
    }

    /**
     * Counts the bytes encodeVarint would produce: 0 and 127 give 1, and 128 gives 2.
     */
    public static int varintLength(int value) {
        int length = 0;

        do {
            ++length;
            value /= 128;
        } while (value > 0);

        return length;
    }

    public static List<String> readStringList(ByteReader input) {
        // Matches a String collection written by writeCollection: a varint count, then each string
        // decoded as UTF-8.
        int countInt = input.readVarint();
        List<String> stringList = new ArrayList<String>();

        for (int I = 0; I < countInt; ++I) {
            stringList.add(input.readString("utf-8"));
        }

        return stringList;
    }
}
