package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Binary implementation of Protocol. It reads and writes through the Transport held by Protocol
 * and keeps the limit given to its constructor.
 */
public class BinaryProtocol extends Protocol {
    
    /**
     * Shared across all instances. The public fields of these objects are mutable, so a change
     * made through one user is seen by every other.
     */
    private static NameHolder emptyStruct = null;
    private static TypedValue emptyField = null;
    /**
     * Lookup table with 16 entries, filled in initStaticFields. Any index outside 0..15 is out of
     * bounds.
     */
    private static byte[] typeCodes = null;
    
    byte[] scratch;
    byte[] buf;
    byte[] out;
    private FieldTracker lastFields;
    private short lastFieldId;
    private TypedValue pendingBoolField;
    private Boolean pendingBoolValue;
    private long limit;
    private byte[] tmp;

    static {
        fixHelper.fixfunc(new int[]{6298, 6299, 6300, 6301, 6302, 6303, 6304, 6305, 6306, 6307, 6308, 6309, 6310, 6311,
                6312, 6313, 6314, 6315, 6316, 6317, 6318, 6319, 6320, 6321, 6322, 6323, 6324, 6325, 6326, 6327, 6328,
                6329, 6330, 6331, 6332, 6333, 6334, 6335, 6336, 6337, 6338, 6339, 6340, 6341, 6342, 6343, 6344, 6345,
                6346, 6347, 6348, 6349, 6350, 6351});
        initStaticFields();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Called from the static block. Calling it again replaces the shared objects, so references
     * taken earlier are no longer the shared ones.
     */
    static void initStaticFields() {
        emptyStruct = new NameHolder("");
        emptyField = new TypedValue("", (byte) 0, (short) 0);
        // Only twelve of the 16 slots are assigned. Slots 1, 5, 7 and 9 keep the default 0, the
        // same value as slot 0.
        typeCodes = new byte[16];
        typeCodes[0] = 0;
        typeCodes[2] = 1;
        typeCodes[3] = 3;
        typeCodes[6] = 4;
        typeCodes[8] = 5;
        typeCodes[10] = 6;
        typeCodes[4] = 7;
        typeCodes[11] = 8;
        typeCodes[15] = 9;
        typeCodes[14] = 10;
        typeCodes[13] = 11;
        typeCodes[12] = 12;
    }

    /**
     * limit is stored as given with no check. transport may be null, since BitSetCodec passes null
     * here with a limit of 0.
     */
    public BinaryProtocol(Transport transport, long limit) {
        super(transport);
        this.limit = limit;
    }

    public static class Factory implements ProtocolFactory {

        /**
         * Nothing in the shown constructor assigns limit, so it holds 0 after construction.
         */
        private long limit;

        static {
            fixHelper.fixfunc(new int[]{2891, 2892});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public Factory() {
        }

        @Override
        public Protocol create(Transport transport) {
            return new BinaryProtocol(transport, limit);
        }
        
    }

    private long readVarInt64() throws ProtocolFault {
        int shift = 0;
        long result = 0;
        while (true) {
            byte b = readByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) != 0x80) {
                return result;
            }
            shift += 7;
        }
    }
    
    private int readVarInt32() throws ProtocolFault {
        int shift = 0;
        int result = 0;
        while (true) {
            byte b = readByte();
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) != 0x80) {
                return result;
            }
            shift += 7;
        }
    }
    
    private long bytesToLong(byte[] bytes) {
        // Little-endian, as doubles are sent.
        long n = 0;
        for (int i = 7; i >= 0; i--) {
            n = (n << 8) | (bytes[i] & 0xffL);
        }
        return n;
    }
    
    private int zigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }
    
    private long zigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }
    
    private boolean toBool(byte b) {
        int lowerNibble = b & 0x0f;
        return lowerNibble == 1 || lowerNibble == 2;
    }
    
    /**
     * decodeByte and checkSize declare the narrower ProtocolException, which callers of the
     * public methods still see as a ProtocolFault.
     */
    private byte decodeByte(byte n) throws ProtocolException {
        // The inverse of typeCodes; 1 and 2 are a boolean's true and false.
        switch (n & 0x0f) {
            case 0:
                return 0;
            case 1:
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 6;
            case 5:
                return 8;
            case 6:
                return 10;
            case 7:
                return 4;
            case 8:
                return 11;
            case 9:
                return 15;
            case 10:
                return 14;
            case 11:
                return 13;
            case 12:
                return 12;
            default:
                throw new ProtocolException("Unknown type " + (n & 0x0f));
        }
    }
    
    private long unZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }
    
    private void writeVarInt(int n) throws ProtocolFault {
        if (scratch == null) {
            scratch = new byte[5];
        }
        int idx = 0;
        while ((n & ~0x7f) != 0) {
            scratch[idx++] = (byte) ((n & 0x7f) | 0x80);
            n >>>= 7;
        }
        scratch[idx++] = (byte) n;
        transport.write(scratch, 0, idx);
    }
    
    private byte encodeByte(byte n) {
        return typeCodes[n];
    }
    
    private byte[] readRaw(int size) throws ProtocolFault {
        if (size == 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[size];
        transport.readFully(bytes, 0, size);
        return bytes;
    }
    
    private void checkSize(int size) throws ProtocolException {
        if (size < 0) {
            throw new ProtocolException("Negative length: " + size);
        }
        if (limit > 0 && size > limit) {
            throw new ProtocolException("Length " + size + " is over the limit of " + limit);
        }
    }
    
    private int encodeSize(int size) {
        return (size << 1) ^ (size >> 31);
    }
    
    protected void writeByteSize(byte n, int size) throws ProtocolFault {
        if (size <= 14) {
            writeRawInt(size << 4 | encodeByte(n));
        } else {
            writeRawInt(0xf0 | encodeByte(n));
            writeVarInt(size);
        }
    }
    
    private void writeFieldHeader(TypedValue field, byte type) throws ProtocolFault {
        byte typeToWrite = type == -1 ? encodeByte(field.type) : type;
        if (field.length > lastFieldId && field.length - lastFieldId <= 15) {
            writeRawInt((field.length - lastFieldId) << 4 | typeToWrite);
        } else {
            writeRawByte(typeToWrite);
            writeI16(field.length);
        }
        lastFieldId = field.length;
    }
    
    private void writeRaw(byte[] b, int offset, int size) throws ProtocolFault {
        writeVarInt(size);
        transport.write(b, offset, size);
    }
    
    private void writeRawInt(int n) throws ProtocolFault {
        writeRawByte((byte) n);
    }
    
    private void writeRawLong(long n) throws ProtocolFault {
        if (buf == null) {
            buf = new byte[10];
        }
        int idx = 0;
        while ((n & ~0x7fL) != 0) {
            buf[idx++] = (byte) ((n & 0x7f) | 0x80);
            n >>>= 7;
        }
        buf[idx++] = (byte) n;
        transport.write(buf, 0, idx);
    }
    
    private void writeRawByte(byte n) throws ProtocolFault {
        if (tmp == null) {
            tmp = new byte[1];
        }
        tmp[0] = n;
        transport.write(tmp, 0, 1);
    }
    
    @Override
    public void writeFieldStop() throws ProtocolFault {
        writeRawByte((byte) 0);
    }
    
    /**
     * writeByte and writeI16 have no declaration in Protocol, so they are reachable only through a
     * BinaryProtocol reference.
     */
    public void writeByte(byte val) throws ProtocolFault {
        if (pendingBoolField != null) {
            // The value of a boolean field goes into its header: 1 for true, 2 for false.
            writeFieldHeader(pendingBoolField, val != 0 ? (byte) 1 : (byte) 2);
            pendingBoolField = null;
        } else {
            writeRawByte(val);
        }
    }
    
    public void writeI16(short n) throws ProtocolFault {
        writeVarInt(encodeSize(n));
    }

    @Override
    public void writeI32(int n) throws ProtocolFault {
        writeVarInt(encodeSize(n));
    }
    
    @Override
    public void writeI64(long n) throws ProtocolFault {
        writeRawLong(zigZag64(n));
    }
    
    @Override
    public void writeFieldBegin(TypedValue field) throws ProtocolFault {
        if (field.type == 2) {
            // A boolean field is written together with its value, by the next writeByte.
            pendingBoolField = field;
        } else {
            writeFieldHeader(field, (byte) -1);
        }
    }
    
    @Override
    public void writeFieldEnd() throws ProtocolFault {
        // Nothing marks the end of a field.
    }
    
    @Override
    public void writeMapEnd() throws ProtocolFault {
        // Nothing marks the end of a map.
    }

    @Override
    public void writeListEnd() throws ProtocolFault {
        // Nothing marks the end of a list.
    }
    
    @Override
    public void writeMapBegin(ByteIntPair map) throws ProtocolFault {
        // tag holds the key kind in its high four bits and the value kind in its low four.
        if (map.value == 0) {
            writeRawInt(0);
        } else {
            writeVarInt(map.value);
            writeRawInt(encodeByte((byte) ((map.tag >> 4) & 0x0f)) << 4 | encodeByte((byte) (map.tag & 0x0f)));
        }
    }
    
    @Override
    public void writeListBegin(FlaggedSize list) throws ProtocolFault {
        writeByteSize(list.kind, list.size);
    }
    
    @Override
    public void writeStructBegin(NameHolder struct) throws ProtocolFault {
        if (lastFields == null) {
            lastFields = new FieldTracker();
        }
        lastFields.push(lastFieldId);
        lastFieldId = 0;
    }
    
    @Override
    public void writeStructEnd() throws ProtocolFault {
        lastFieldId = lastFields.pop();
    }
    
    @Override
    public void writeString(String str) throws ProtocolFault {
        byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
        writeRaw(bytes, 0, bytes.length);
    }
    
    @Override
    public void writeBuffer(ByteBuffer buf) throws ProtocolFault {
        writeRaw(buf.array(), buf.arrayOffset() + buf.position(), buf.limit() - buf.position());
    }
    
    @Override
    public NameHolder readStruct() throws ProtocolFault {
        if (lastFields == null) {
            lastFields = new FieldTracker();
        }
        lastFields.push(lastFieldId);
        lastFieldId = 0;
        return emptyStruct;
    }
    
    @Override
    public void readStructEnd() throws ProtocolFault {
        lastFieldId = lastFields.pop();
    }
    
    @Override
    public void readFieldEnd() throws ProtocolFault {
        // Nothing marks the end of a field.
    }
    
    @Override
    public void readMapEnd() throws ProtocolFault {
        // Nothing marks the end of a map.
    }

    @Override
    public void readListEnd() throws ProtocolFault {
        // Nothing marks the end of a list.
    }
    
    @Override
    public void readHeaderEnd() throws ProtocolFault {
        // Nothing marks the end of a set.
    }
    
    @Override
    public Position readHeader() throws ProtocolFault {
        // A set's header is written as a list's.
        FlaggedSize list = readListBegin();
        return new Position(list.kind, list.size);
    }
    
    @Override
    public double readDouble() throws ProtocolFault {
        byte[] bytes = new byte[8];
        transport.readFully(bytes, 0, 8);
        return Double.longBitsToDouble(bytesToLong(bytes));
    }
    
    @Override
    public TypedValue readValue() throws ProtocolFault {
        byte type = readByte();
        if (type == 0) {
            return emptyField;
        }
        short delta = (short) ((type & 0xf0) >> 4);
        byte kind = decodeByte(type);
        short id = delta == 0 ? readI16() : (short) (lastFieldId + delta);
        if (toBool(type)) {
            pendingBoolValue = (type & 0x0f) == 1 ? Boolean.TRUE : Boolean.FALSE;
        }
        lastFieldId = id;
        return new TypedValue("", kind, id);
    }
    
    @Override
    public ByteIntPair readMapBegin() throws ProtocolFault {
        int size = readVarInt32();
        checkSize(size);
        byte kinds = size == 0 ? 0 : readByte();
        return new ByteIntPair((byte) (decodeByte((byte) (kinds >> 4)) << 4 | decodeByte(kinds)), size);
    }
    
    @Override
    public short readI16() throws ProtocolFault {
        return (short) zigZag32(readVarInt32());
    }
    
    @Override
    public FlaggedSize readListBegin() throws ProtocolFault {
        byte sizeType = readByte();
        int size = (sizeType >> 4) & 0x0f;
        if (size == 15) {
            size = readVarInt32();
        }
        checkSize(size);
        return new FlaggedSize(decodeByte(sizeType), (byte) 0, size);
    }
    
    @Override
    public boolean readBool() throws ProtocolFault {
        if (pendingBoolValue != null) {
            boolean value = pendingBoolValue;
            pendingBoolValue = null;
            return value;
        }
        return readByte() == 1;
    }
    
    @Override
    public byte readByte() throws ProtocolFault {
        if (out == null) {
            out = new byte[1];
        }
        transport.readFully(out, 0, 1);
        return out[0];
    }
    
    @Override
    public int readI32() throws ProtocolFault {
        return zigZag32(readVarInt32());
    }
    
    @Override
    public long readI64() throws ProtocolFault {
        return unZigZag64(readVarInt64());
    }
    
    @Override
    public String readString() throws ProtocolFault {
        int length = readVarInt32();
        checkSize(length);
        if (length > 0 && transport.remaining() >= length) {
            String str = new String(transport.getBuffer(), transport.available(), length, Charset.forName("UTF-8"));
            transport.skip(length);
            return str;
        }
        return new String(readRaw(length), Charset.forName("UTF-8"));
    }
    
    @Override
    public ByteBuffer readBuffer() throws ProtocolFault {
        int length = readVarInt32();
        checkSize(length);
        if (length > 0 && transport.remaining() >= length) {
            ByteBuffer bytes = ByteBuffer.wrap(transport.getBuffer(), transport.available(), length);
            transport.skip(length);
            return bytes;
        }
        return ByteBuffer.wrap(readRaw(length));
    }
    
    @Override
    public void flush() {
        if (lastFields != null) {
            lastFields.clear();
        }
        lastFieldId = 0;
    }
}
