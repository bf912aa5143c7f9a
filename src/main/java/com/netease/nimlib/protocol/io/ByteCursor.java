package com.netease.nimlib.protocol.io;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class ByteCursor {
    private byte[] data;
    private int offset;
    private int length;

    static {
        fixHelper.fixfunc(new int[]{2027, 2028});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Keeps a reference to the given array rather than a copy; offset and length start at 0.
     */
    public ByteCursor(byte[] bytes) {
        this.data = bytes;
    }

    public final native void a(byte[] appendBytes, int appendOffset, int appendLength);
}
