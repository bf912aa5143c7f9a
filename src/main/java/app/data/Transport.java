package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Subclasses must implement read and write. The native helpers below are overridable defaults, and
 * ByteArrayTransport replaces four of them.
 */
public abstract class Transport {

    static {
        fixHelper.fixfunc(new int[]{4605, 4606, 4607, 4608, 4609, 4610, 4611});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Transport() {
    }

    public abstract int read(byte[] buf, int offset, int len) throws CodecException;
    
    public abstract void write(byte[] buf, int offset, int len) throws CodecException;
    
    public void skip(int size) {
        // Nothing is buffered here, so there is nothing to move past.
    }
    
    public byte[] getBuffer() {
        return null;
    }
    
    public int available() {
        return 0;
    }

    public int remaining() {
        return -1;
    }
    
    /**
     * readFully and writeAll declare CodecException, the same as read and write.
     */
    public int readFully(byte[] buf, int offset, int len) throws CodecException {
        int got = 0;
        while (got < len) {
            int ret = read(buf, offset + got, len - got);
            if (ret <= 0) {
                throw new CodecException(4, "Cannot read " + len + " bytes, got only " + got);
            }
            got += ret;
        }
        return got;
    }
    
    public void writeAll(byte[] buf) throws CodecException {
        write(buf, 0, buf.length);
    }
    
}
