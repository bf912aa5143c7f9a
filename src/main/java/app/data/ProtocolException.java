package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ProtocolException extends ProtocolFault {
    
    /**
     * Neither constructor assigns code, so it stays 0 unless a subclass sets it.
     */
    protected int code;

    static {
        fixHelper.fixfunc(new int[]{5851, 5852});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public ProtocolException() {}
    public ProtocolException(String msg) {
        super(msg);
    }
    
}
