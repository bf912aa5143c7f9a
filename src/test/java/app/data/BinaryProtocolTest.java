package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.BitSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric only because every class here touches android.os.Build in its static block.
@RunWith(RobolectricTestRunner.class)
public class BinaryProtocolTest {

    private static TypedValue field(int type, int id) {
        return new TypedValue("", (byte) type, (short) id);
    }

    private static void writeAll(BinaryProtocol p) throws ProtocolFault {
        p.writeStructBegin(new NameHolder("all"));
        p.writeFieldBegin(field(2, 1));
        p.writeByte((byte) 1);
        p.writeFieldBegin(field(2, 2));
        p.writeByte((byte) 0);
        p.writeFieldBegin(field(3, 3));
        p.writeByte((byte) -7);
        p.writeFieldBegin(field(6, 20));
        p.writeI16((short) -300);
        p.writeFieldBegin(field(8, 21));
        p.writeI32(Integer.MIN_VALUE);
        p.writeFieldBegin(field(10, 22));
        p.writeI64(-1234567890123L);
        p.writeFieldBegin(field(11, 23));
        p.writeString("h\u00e9llo");
        p.writeFieldBegin(field(11, 24));
        p.writeBuffer(ByteBuffer.wrap(new byte[]{9, 1, 2, 3}, 1, 3));
        p.writeFieldBegin(field(4, 25));
        long bits = Double.doubleToLongBits(-2.5);
        for (int i = 0; i < 8; i++) {
            p.writeByte((byte) (bits >> (8 * i)));
        }
        p.writeFieldBegin(field(15, 26));
        p.writeListBegin(new FlaggedSize((byte) 8, (byte) 0, 20));
        for (int i = 0; i < 20; i++) {
            p.writeI32(i * 1000 - 10000);
        }
        p.writeFieldBegin(field(14, 27));
        p.writeListBegin(new FlaggedSize((byte) 2, (byte) 0, 2));
        p.writeByte((byte) 1);
        p.writeByte((byte) 2);
        p.writeFieldBegin(field(13, 28));
        p.writeMapBegin(new ByteIntPair((byte) (11 << 4 | 10), 2));
        p.writeString("a");
        p.writeI64(Long.MAX_VALUE);
        p.writeString("b");
        p.writeI64(Long.MIN_VALUE);
        p.writeFieldBegin(field(13, 29));
        p.writeMapBegin(new ByteIntPair((byte) (11 << 4 | 8), 0));
        p.writeFieldBegin(field(12, 30));
        p.writeStructBegin(new NameHolder("inner"));
        p.writeFieldBegin(field(8, 1));
        p.writeI32(5);
        p.writeFieldStop();
        p.writeStructEnd();
        p.writeFieldBegin(field(8, 31));
        p.writeI32(-1);
        p.writeFieldStop();
        p.writeStructEnd();
    }

    private static void assertField(BinaryProtocol p, int type, int id) throws ProtocolFault {
        TypedValue f = p.readValue();
        assertEquals(type, f.type);
        assertEquals(id, f.length);
    }

    private static void readAll(BinaryProtocol p) throws ProtocolFault {
        p.readStruct();
        assertField(p, 2, 1);
        assertTrue(p.readBool());
        assertField(p, 2, 2);
        assertFalse(p.readBool());
        assertField(p, 3, 3);
        assertEquals(-7, p.readByte());
        assertField(p, 6, 20);
        assertEquals(-300, p.readI16());
        assertField(p, 8, 21);
        assertEquals(Integer.MIN_VALUE, p.readI32());
        assertField(p, 10, 22);
        assertEquals(-1234567890123L, p.readI64());
        assertField(p, 11, 23);
        assertEquals("h\u00e9llo", p.readString());
        assertField(p, 11, 24);
        ByteBuffer bin = p.readBuffer();
        byte[] got = new byte[bin.remaining()];
        bin.get(got);
        assertArrayEquals(new byte[]{1, 2, 3}, got);
        assertField(p, 4, 25);
        assertEquals(-2.5, p.readDouble(), 0);
        assertField(p, 15, 26);
        FlaggedSize list = p.readListBegin();
        assertEquals(8, list.kind);
        assertEquals(20, list.size);
        for (int i = 0; i < 20; i++) {
            assertEquals(i * 1000 - 10000, p.readI32());
        }
        assertField(p, 14, 27);
        Position set = p.readHeader();
        assertEquals(2, set.type);
        assertEquals(2, set.size);
        assertTrue(p.readBool());
        assertFalse(p.readBool());
        assertField(p, 13, 28);
        ByteIntPair map = p.readMapBegin();
        assertEquals(11 << 4 | 10, map.tag & 0xff);
        assertEquals(2, map.value);
        assertEquals("a", p.readString());
        assertEquals(Long.MAX_VALUE, p.readI64());
        assertEquals("b", p.readString());
        assertEquals(Long.MIN_VALUE, p.readI64());
        assertField(p, 13, 29);
        assertEquals(0, p.readMapBegin().value);
        assertField(p, 12, 30);
        p.readStruct();
        assertField(p, 8, 1);
        assertEquals(5, p.readI32());
        assertField(p, 0, 0);
        p.readStructEnd();
        assertField(p, 8, 31);
        assertEquals(-1, p.readI32());
        assertField(p, 0, 0);
        p.readStructEnd();
    }

    @Test
    public void everyValueRoundTripsOverBothTransports() throws Exception {
        ByteArrayTransport memory = new ByteArrayTransport();
        writeAll(new BinaryProtocol(memory, 0));
        // Compact wire form: bools packed into deltas 1 and 2, a byte, then a long-form i16 header
        // (id 20 is more than 15 past 3) with zig-zag varints 40 and 599.
        assertArrayEquals(new byte[]{0x11, 0x12, 0x13, (byte) 0xf9, 0x04, 0x28, (byte) 0xd7, 0x04},
                Arrays.copyOf(memory.getBuffer(), 8));
        readAll(new BinaryProtocol(memory, 0));
        assertEquals(0, memory.remaining());

        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        writeAll((BinaryProtocol) new BinaryProtocol.Factory().create(new StreamTransport(sink)));
        final byte[] bytes = sink.toByteArray();
        StreamTransport source = new StreamTransport() {
            {
                input = new ByteArrayInputStream(bytes);
            }
        };
        readAll(new BinaryProtocol(source, 0));
        assertThrows(CodecException.class, () -> source.readFully(new byte[1], 0, 1));
    }

    @Test
    public void badOrShortInputFails() {
        assertThrows(CodecException.class, () -> read(new byte[]{(byte) 0x80}).readI32());
        assertThrows(CodecException.class, () -> read(new byte[]{0x08, 'a'}).readString());
        assertThrows(CodecException.class, () -> new BinaryProtocol(new StreamTransport(null), 0).readByte());
        assertThrows(ProtocolException.class, () -> read(new byte[]{0x1d}).readValue());
        assertThrows(ProtocolException.class,
                () -> read(new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x0f}).readBuffer());
        ByteArrayTransport t = new ByteArrayTransport();
        t.setBytes(new byte[]{0x03, 'a', 'b', 'c'});
        assertThrows(ProtocolException.class, () -> new BinaryProtocol(t, 2).readString());
    }

    private static BinaryProtocol read(byte[] bytes) {
        ByteArrayTransport t = new ByteArrayTransport();
        t.setBytes(bytes);
        return new BinaryProtocol(t, 0);
    }

    @Test
    public void bitSetsConvertAndRoundTrip() throws Exception {
        BitSet bits = BitSetCodec.toBitSet(new byte[]{0x01, (byte) 0x80});
        assertEquals("{7, 8}", bits.toString());
        assertArrayEquals(new byte[]{0x01, (byte) 0x80}, BitSetCodec.toByteArray(bits, 10));
        BitSetCodec codec = new BitSetCodec();
        codec.transport = new ByteArrayTransport();
        bits.set(17);
        codec.writeBits(bits, 18);
        assertEquals(bits, codec.readBits(18));
    }
}
