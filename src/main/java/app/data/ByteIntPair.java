package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Mutable tag/value pair. Position(ByteIntPair) copies both fields, so later changes here do not
 * reach that Position.
 */
public final class ByteIntPair {
    public byte tag;
    public int value;

    static {
        fixHelper.fixfunc(new int[]{5583, 5584});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public ByteIntPair() {
    }
    
    public ByteIntPair(byte tag, int value) {
        this.tag = tag;
        this.value = value;
    }
}
