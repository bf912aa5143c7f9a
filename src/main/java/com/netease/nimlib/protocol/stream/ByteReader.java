package com.netease.nimlib.protocol.stream;

import com.netease.nimlib.protocol.marshal.Marshallable;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads what MarshalWriter writes: little-endian numbers, varints and varint-length-prefixed
 * strings. Running out of bytes becomes MarshalException.
 */
public final class ByteReader {
    private final ByteBuffer buffer;

    public ByteReader(ByteBuffer buffer) {
        this.buffer = buffer;
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public final int remaining() {
        return buffer.remaining();
    }

    public final byte readByte() {
        try {
            return buffer.get();
        } catch (BufferUnderflowException e) {
            throw new MarshalException(e);
        }
    }

    public final boolean readBoolean() {
        return readByte() != 0;
    }

    public final short readShort() {
        try {
            return buffer.getShort();
        } catch (BufferUnderflowException e) {
            throw new MarshalException(e);
        }
    }

    public final int readInt() {
        try {
            return buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new MarshalException(e);
        }
    }

    public final long readLong() {
        try {
            return buffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new MarshalException(e);
        }
    }

    /**
     * The inverse of MarshalUtils.encodeVarint: 7 bits a byte, low group first, at most 5 bytes.
     */
    public final int readVarint() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new MarshalException();
    }

    public final byte[] readBytes() {
        int length = readVarint();
        if (length < 0 || length > buffer.remaining()) {
            throw new MarshalException();
        }
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }

    public final String readString() {
        return readString("utf-8");
    }

    public final String readString(String charset) {
        try {
            return new String(readBytes(), charset);
        } catch (UnsupportedEncodingException e) {
            throw new MarshalException(e);
        }
    }

    public final void readTo(Marshallable value) {
        value.read(this);
    }
}
