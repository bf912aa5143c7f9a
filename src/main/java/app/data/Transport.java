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
    
    public native void skip(int size);
    
    public native byte[] getBuffer();
    
    public native int available();

    public native int remaining();
    
    /**
     * readFully and writeAll declare CodecException, the same as read and write.
     */
    public native int readFully(byte[] buf, int offset, int len) throws CodecException;
    
    public native void writeAll(byte[] buf) throws CodecException;
    
}
