/*
 * Keeps a byte array and a count of bytes in use, and appends slices of other arrays after that
 * count.
 */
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
     * Length starts at 0, so the first append writes over the given array from index 0 when the
     * new bytes fit.
     */
    public ByteCursor(byte[] bytes) {
        this.data = bytes;
    }

    public final void a(byte[] appendBytes, int appendOffset, int appendLength) {
        // Grows the array when the new bytes do not fit after the current length.
        if (data == null || data.length - length < appendLength) {
            // The new size is the larger of the exact need and double the capacity: capacity 8,
            // length 6, append 5 gives max(11, 16) = 16.
            byte[] grown = new byte[Math.max(length + appendLength, data == null ? 0 : data.length * 2)];
            if (data != null) {
                System.arraycopy(data, 0, grown, 0, length);
            }
            data = grown;
        }
        System.arraycopy(appendBytes, appendOffset, data, length, appendLength);
        length += appendLength;
    }
}
