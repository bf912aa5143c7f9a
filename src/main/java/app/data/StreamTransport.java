package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.IOException;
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
    public int read(byte[] buf, int offset, int len) throws CodecException {
        if (input == null) {
            throw new CodecException(1, "No input stream to read from");
        }
        int n;
        try {
            n = input.read(buf, offset, len);
        } catch (IOException e) {
            throw new CodecException(0, e);
        }
        if (n < 0) {
            throw new CodecException(4, "End of input stream");
        }
        return n;
    }

    @Override
    public void write(byte[] buf, int offset, int len) throws CodecException {
        if (output == null) {
            throw new CodecException(1, "No output stream to write to");
        }
        try {
            output.write(buf, offset, len);
        } catch (IOException e) {
            throw new CodecException(0, e);
        }
    }
    
}
