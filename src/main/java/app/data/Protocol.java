package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

/**
 * Base for wire encodings, where subclasses implement every read and write method. Structs,
 * fields, maps and lists have begin and end calls. readHeader and readHeaderEnd have no write
 * counterparts here.
 */
public abstract class Protocol {
    
    /**
     * May be null, since BitSetCodec passes null through BinaryProtocol.
     */
    protected Transport transport;

    static {
        fixHelper.fixfunc(new int[]{5778, 5779, 5780});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected Protocol(Transport transport) {
        this.transport = transport;
    }
    
    /**
     * flush and payloadType are native but not final. Subclasses may replace them, as
     * BinaryProtocol and BitSetCodec do.
     */
    public void flush() {
        // Nothing is kept between messages at this level.
    }
    
    public Class<? extends ObjectHandler> payloadType() {
        return TypedSerializer.class;
    }
    
    public abstract void writeI32(int val) throws ProtocolFault;

    public abstract void writeI64(long val) throws ProtocolFault;

    public abstract void writeFieldBegin(TypedValue field) throws ProtocolFault;

    public abstract void writeMapBegin(ByteIntPair map) throws ProtocolFault;

    public abstract  void writeListBegin(FlaggedSize list) throws ProtocolFault;

    public abstract void writeStructBegin(NameHolder name) throws ProtocolFault;

    public abstract void writeString(String str) throws ProtocolFault;

    public abstract void writeBuffer(ByteBuffer buf) throws ProtocolFault;

    public abstract void writeStructEnd() throws ProtocolFault;

    public abstract void writeFieldEnd() throws ProtocolFault;

    public abstract void writeFieldStop() throws ProtocolFault;

    public abstract void writeMapEnd() throws ProtocolFault;

    public abstract void writeListEnd() throws ProtocolFault;

    public abstract NameHolder readStruct() throws ProtocolFault;

    public abstract void readFieldEnd() throws ProtocolFault;
    
    public abstract TypedValue readValue() throws ProtocolFault;
    
    public abstract void readStructEnd() throws ProtocolFault;
    
    public abstract FlaggedSize readListBegin() throws ProtocolFault;

    public abstract void readListEnd() throws ProtocolFault;

    public abstract ByteIntPair readMapBegin() throws ProtocolFault;

    public abstract void readMapEnd() throws ProtocolFault;

    public abstract Position readHeader() throws ProtocolFault;

    public abstract void readHeaderEnd() throws ProtocolFault;

    public abstract boolean readBool() throws ProtocolFault;

    public abstract byte readByte() throws ProtocolFault;

    public abstract short readI16() throws ProtocolFault;

    public abstract int readI32() throws ProtocolFault;

    public abstract long readI64() throws ProtocolFault;

    public abstract double readDouble() throws ProtocolFault;

    public abstract String readString() throws ProtocolFault;

    public abstract ByteBuffer readBuffer() throws ProtocolFault;
    
}
