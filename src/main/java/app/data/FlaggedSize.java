package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Mutable kind, flags and size, used by the list methods of Protocol. The no-arg form leaves all
 * three at 0.
 */
public final class FlaggedSize {
    
    public byte kind;
    public byte flags;
    public int size;

    static {
        fixHelper.fixfunc(new int[]{5708, 5709});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FlaggedSize() {
    }

    public FlaggedSize(byte kind, byte flags, int size) {
        this.kind = kind;
        this.flags = flags;
        this.size = size;
    }
    
}
