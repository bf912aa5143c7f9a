package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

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
    public native int available();
    
    public native void writeBytes(byte[] buf, int start, int count);
    
    @Override
    public native void skip(int amount);

    @Override
    public native int read(byte[] buf, int start, int count) throws CodecException;
    
    public native void reset();
    
    public native void setBytes(byte[] bytes);

    @Override
    public native void write(byte[] buf, int start, int count) throws CodecException;

    @Override
    public native int remaining();

    @Override
    public native byte[] getBuffer();
    
}
