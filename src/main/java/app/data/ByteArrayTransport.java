package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Arrays;

/**
 * In-memory Transport with separate read and write positions over one byte array.
 */
public final class ByteArrayTransport extends Transport {

    private byte[] bytes;
    private int readPos;
    private int writePos;

    static {
        fixHelper.fixfunc(new int[]{5015, 5016, 5017, 5018, 5019, 5020, 5021, 5022, 5023, 5024});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * bytes starts null and both positions start at 0.
     */
    public ByteArrayTransport() {
    }
    
    /**
     * available, skip, remaining and getBuffer replace the native defaults inherited from
     * Transport.
     */
    @Override
    public int available() {
        return readPos;
    }
    
    public void writeBytes(byte[] buf, int start, int count) {
        bytes = buf;
        readPos = start;
        writePos = start + count;
    }
    
    @Override
    public void skip(int amount) {
        readPos += amount;
    }

    @Override
    public int read(byte[] buf, int start, int count) throws CodecException {
        int n = Math.min(count, writePos - readPos);
        if (n > 0) {
            System.arraycopy(bytes, readPos, buf, start, n);
            readPos += n;
        }
        return n;
    }
    
    public void reset() {
        bytes = null;
        readPos = 0;
        writePos = 0;
    }
    
    public void setBytes(byte[] bytes) {
        writeBytes(bytes, 0, bytes.length);
    }

    @Override
    public void write(byte[] buf, int start, int count) throws CodecException {
        if (bytes == null || writePos + count > bytes.length) {
            bytes = Arrays.copyOf(bytes == null ? new byte[0] : bytes, Math.max(writePos + count, writePos * 2));
        }
        System.arraycopy(buf, start, bytes, writePos, count);
        writePos += count;
    }

    @Override
    public int remaining() {
        return writePos - readPos;
    }

    @Override
    public byte[] getBuffer() {
        return bytes;
    }
    
}
