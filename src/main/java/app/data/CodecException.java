package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * code stays 0 when the exception is built with no arguments or with only a message.
 */
public class CodecException extends ProtocolFault {
    
    protected int code;

    static {
        fixHelper.fixfunc(new int[]{4520, 4521, 4522, 4523, 4524});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public CodecException() {
        super();
    }
    
    /**
     * Sets code without any message.
     */
    public CodecException(int code) {
        this.code = code;
    }
    
    public CodecException(int code, String msg) {
        super(msg);
        this.code = code;
    }
    
    /**
     * Passes cause on to ProtocolFault and keeps code alongside it.
     */
    public CodecException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
    
    public CodecException(String msg) {
        super(msg);
    }
    
}
