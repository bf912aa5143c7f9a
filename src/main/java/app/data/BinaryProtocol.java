package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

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
        public native Protocol create(Transport transport);
        
    }

    private native long readVarInt64() throws ProtocolFault;
    
    private native int readVarInt32() throws ProtocolFault;
    
    private native long bytesToLong(byte[] bytes);
    
    private native int zigZag32(int n);
    
    private native long zigZag64(long n);
    
    private native boolean toBool(byte b);
    
    /**
     * decodeByte and checkSize declare the narrower ProtocolException2, which callers of the
     * public methods still see as a ProtocolFault.
     */
    private native byte decodeByte(byte n) throws ProtocolException2;
    
    private native long unZigZag64(long n);
    
    private native void writeVarInt(int n) throws ProtocolFault;
    
    private native byte encodeByte(byte n);
    
    private native byte[] readRaw(int size) throws ProtocolFault;
    
    private native void checkSize(int size) throws ProtocolException2;
    
    private native int encodeSize(int size);
    
    protected native void writeByteSize(byte n, int size) throws ProtocolFault;
    
    private native void writeFieldHeader(TypedValue field, byte type) throws ProtocolFault;
    
    private native void writeRaw(byte[] b, int offset, int size) throws ProtocolFault;
    
    private native void writeRawInt(int n) throws ProtocolFault;
    
    private native void writeRawLong(long n) throws ProtocolFault;
    
    private native void writeRawByte(byte n) throws ProtocolFault;
    
    @Override
    public native void writeFieldStop() throws ProtocolFault;
    
    /**
     * writeByte and writeI16 have no declaration in Protocol, so they are reachable only through a
     * BinaryProtocol reference.
     */
    public native void writeByte(byte val) throws ProtocolFault;
    
    public native void writeI16(short n) throws ProtocolFault;

    @Override
    public native void writeI32(int n) throws ProtocolFault;
    
    @Override
    public native void writeI64(long n) throws ProtocolFault;
    
    @Override
    public native void writeFieldBegin(TypedValue field) throws ProtocolFault;
    
    @Override
    public native void writeFieldEnd() throws ProtocolFault;
    
    @Override
    public native void writeMapEnd() throws ProtocolFault;

    @Override
    public native void writeListEnd() throws ProtocolFault;
    
    @Override
    public native void writeMapBegin(ByteIntPair map) throws ProtocolFault;
    
    @Override
    public native void writeListBegin(FlaggedSize list) throws ProtocolFault;
    
    @Override
    public native void writeStructBegin(NameHolder struct) throws ProtocolFault;
    
    @Override
    public native void writeStructEnd() throws ProtocolFault;
    
    @Override
    public native void writeString(String str) throws ProtocolFault;
    
    @Override
    public native void writeBuffer(ByteBuffer buf) throws ProtocolFault;
    
    @Override
    public native NameHolder readStruct() throws ProtocolFault;
    
    @Override
    public native void readStructEnd() throws ProtocolFault;
    
    @Override
    public native void readFieldEnd() throws ProtocolFault;
    
    @Override
    public native void readMapEnd() throws ProtocolFault;

    @Override
    public native void readListEnd() throws ProtocolFault;
    
    @Override
    public native void readHeaderEnd() throws ProtocolFault;
    
    @Override
    public native Position readHeader() throws ProtocolFault;
    
    @Override
    public native double readDouble() throws ProtocolFault;
    
    @Override
    public native TypedValue readValue() throws ProtocolFault;
    
    @Override
    public native ByteIntPair readMapBegin() throws ProtocolFault;
    
    @Override
    public native short readI16() throws ProtocolFault;
    
    @Override
    public native FlaggedSize readListBegin() throws ProtocolFault;
    
    @Override
    public native boolean readBool() throws ProtocolFault;
    
    @Override
    public native byte readByte() throws ProtocolFault;
    
    @Override
    public native int readI32() throws ProtocolFault;
    
    @Override
    public native long readI64() throws ProtocolFault;
    
    @Override
    public native String readString() throws ProtocolFault;
    
    @Override
    public native ByteBuffer readBuffer() throws ProtocolFault;
    
    @Override
    public native void flush();
}
