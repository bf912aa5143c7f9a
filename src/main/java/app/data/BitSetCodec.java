package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.BitSet;

/**
 * Adds BitSet conversion helpers to BinaryProtocol.
 */
public final class BitSetCodec extends BinaryProtocol {

    static {
        fixHelper.fixfunc(new int[]{5073, 5074, 5075});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * Bit i comes from byte length-1-i/8, bit i%8, so the last byte holds bits 0-7. For example,
     * {0x01, 0x80} gives bits 7 and 8. An empty array gives an empty set.
     */
    public static BitSet toBitSet(byte[] bytes) {
        BitSet bits = new BitSet();
        for (int i=0; i < bytes.length * 8; i++) {
            // The mask is at most 128, so the byte's sign extension cannot make the result
            // negative, and a test of > 0 is enough.
            if ((bytes[bytes.length - i / 8 - 1] & (1 << (i % 8))) > 0) {
                bits.set(i);
            }
        }
        return bits;
    }
    
    /**
     * Inverse of toBitSet using ceil(len/8) bytes, so len 10 gives 2 bytes. A set bit at index
     * 8*bytes.length or above makes the array index negative and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] toByteArray(BitSet bits, int len) {
        byte[] bytes = new byte[(int) Math.ceil(len / 8.0)];
        for (int i=0; i < bits.length(); i++) {
            if (bits.get(i)) {
                bytes[bytes.length - i / 8 - 1] |= 1 << (i % 8);
            }
        }
        return bytes;
    }
    
    public void writeBits(BitSet bits, int len) throws ProtocolFault {
        for (byte b : toByteArray(bits, len)) {
            writeByte(b);
        }
    }
    
    public BitSet readBits(int len) throws ProtocolFault {
        byte[] bytes = new byte[(int) Math.ceil(len / 8.0)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = readByte();
        }
        return toBitSet(bytes);
    }

    @Override
    public Class<? extends ObjectHandler> payloadType() {
        return TypedDeserializer.class;
    }

    /**
     * Built with no transport and a limit of 0. The static helpers use neither.
     */
    protected BitSetCodec() {
        super(null, 0L);
    }
}
