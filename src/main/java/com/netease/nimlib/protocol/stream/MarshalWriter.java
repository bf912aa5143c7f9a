/*
 * Builds little-endian binary messages in a ByteBuffer that grows on demand up to 1 MiB. Each
 * write reserves room through ensureCapacity and then puts its bytes, turning a
 * BufferOverflowException into MarshalException. Strings and length-prefixed byte arrays carry a
 * varint length from MarshalUtils. toByteBuffer hands out the bytes written so far without ending
 * the writer.
 */
package com.netease.nimlib.protocol.stream;

import android.text.TextUtils;

import com.netease.nimlib.protocol.marshal.Marshallable;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MarshalWriter {
    public ByteBuffer buffer = ByteBuffers.allocate();
    /**
     * Growth never goes past this size, and a write that needs more fails.
     */
    private int maxSize = 1048576;

    public MarshalWriter() {
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * The exact need is capacity plus spaceNeeded minus remaining. At capacity 256 with 6 bytes
     * remaining and 10 needed, that is 260, which is raised to double the capacity, 512, and then
     * capped at maxSize.
     */
    private void ensureCapacity(int spaceNeeded) {
        if (this.buffer.remaining() < spaceNeeded) {
            int newSize = this.buffer.capacity() + spaceNeeded - this.buffer.remaining();
            if (newSize > this.maxSize) {
                throw new BufferOverflowException();
            }

            newSize = Math.min(Math.max(newSize, this.buffer.capacity() << 1), this.maxSize);
            ByteBuffer newBuffer = ByteBuffer.allocate(newSize);
            newBuffer.order(this.buffer.order());
            ((Buffer) this.buffer).flip();
            newBuffer.put(this.buffer);
            this.buffer = newBuffer;
        }

    }

    public final MarshalWriter writeByte(byte value) {
        try {
            this.ensureCapacity(1);
            this.buffer.put(value);
            return this;
        } catch (BufferOverflowException e) {
            throw new MarshalException();
        }
    }

    public final MarshalWriter writeInt(int value) {
        try {
            this.ensureCapacity(4);
            this.buffer.putInt(value);
            return this;
        } catch (BufferOverflowException e) {
            throw new MarshalException();
        }
    }

    public final MarshalWriter writeLong(long value) {
        try {
            this.ensureCapacity(8);
            this.buffer.putLong(value);
            return this;
        } catch (BufferOverflowException e) {
            throw new MarshalException();
        }
    }

    /**
     * The value writes itself by calling back into this writer.
     */
    public final MarshalWriter writeMarshallable(Marshallable value) {
        value.write(this);
        return this;
    }

    public final MarshalWriter writeString(String value) {
        try {
            byte[] stringBytes = null;
            // Null and empty strings both become a single zero length byte, so the two cannot be
            // told apart on the wire.
            if (!TextUtils.isEmpty(value)) {
                stringBytes = value.getBytes("utf-8");
            }
            return writeLengthPrefixedBytes(stringBytes);
        } catch (UnsupportedEncodingException e) {
            throw new MarshalException();
        }
    }

    public final MarshalWriter writeBuffer(ByteBuffer bytesToWrite) {
        try {
            this.ensureCapacity(bytesToWrite.remaining());
            this.buffer.put(bytesToWrite);
            return this;
        } catch (BufferOverflowException e) {
            throw new MarshalException();
        }
    }

    public final MarshalWriter writeShort(short value) {
        try {
            this.ensureCapacity(2);
            this.buffer.putShort(value);
            return this;
        } catch (BufferOverflowException e) {
            throw new MarshalException();
        }
    }

    public final MarshalWriter writeBoolean(boolean value) {
        try {
            this.ensureCapacity(1);
            this.buffer.put((byte) (value ? 1 : 0));
            return this;
        } catch (BufferOverflowException e) {
            throw new MarshalException();
        }
    }

    public final MarshalWriter writeBytes(byte[] bytesToWrite) {
        try {
            // No length prefix is written, so the reader must know the size.
            this.ensureCapacity(bytesToWrite.length);
            this.buffer.put(bytesToWrite);
            return this;
        } catch (BufferOverflowException e) {
            throw new MarshalException();
        }
    }

    public final ByteBuffer toByteBuffer() {
        // The duplicate has its own position and limit, so flipping it leaves this writer's
        // position alone and more writes can follow. The result spans index 0 up to the bytes
        // written so far.
        ByteBuffer duplicatedBuffer = this.buffer.duplicate();
        ((Buffer) duplicatedBuffer).flip();
        return duplicatedBuffer;
    }

    public final MarshalWriter writeVarint(int value) {
        return this.writeBytes(MarshalUtils.encodeVarint(value));
    }

    public final MarshalWriter writeLongString(String value) {
        try {
            // A null or non-numeric string ends as a MarshalException from the catch.
            return this.writeLong(Long.valueOf(value).longValue());
        } catch (Exception e) {
            throw new MarshalException();
        }
    }

    public final MarshalWriter writeLengthPrefixedBytes(byte[] bytesToWrite) {
        MarshalWriter result;
        try {
            // Null writes just a zero length, the same bytes as an empty array.
            if (bytesToWrite == null) {
                result = this.writeVarint(0);
                return result;
            }

            if (bytesToWrite.length > 2147483645) {
                throw new MarshalException();
            }

            // Room for the prefix and the payload is reserved together: 200 bytes need 2 prefix
            // bytes, 0xC8 0x01, for 202 bytes in all.
            this.ensureCapacity(bytesToWrite.length + MarshalUtils.varintLength(bytesToWrite.length));
            this.buffer.put(MarshalUtils.encodeVarint(bytesToWrite.length));
            this.buffer.put(bytesToWrite);
            result = this;
        } catch (BufferOverflowException e) {
            throw new MarshalException();
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.buffer.toString());
        builder.append(" Size ");
        builder.append(this.buffer.position());
        return builder.toString();
    }
}
