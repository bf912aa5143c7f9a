package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Transport over a java.io input and output stream. Subclasses can reach both streams directly.
 */
public class StreamTransport extends Transport {
    
    protected InputStream input;
    protected OutputStream output;

    static {
        fixHelper.fixfunc(new int[]{4984, 4985, 4986, 4987});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * Leaves both streams null for a subclass to set.
     */
    protected StreamTransport() { }

    /**
     * Sets only output. input stays null, so this instance has no stream to read from.
     */
    public StreamTransport(OutputStream output) {
        this.output = output;
    }

    @Override
    public native int read(byte[] buf, int offset, int len) throws CodecException;

    @Override
    public native void write(byte[] buf, int offset, int len) throws CodecException;
    
}
