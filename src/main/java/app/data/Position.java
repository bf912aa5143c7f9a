package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public final class Position {
    
    public byte type;
    public int size;

    static {
        fixHelper.fixfunc(new int[]{5400, 5401, 5402});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Position() {
    }

    public Position(byte type, int size) {
        this.type = type;
        this.size = size;
    }

    /**
     * Copies tag into type and value into size. A null pair throws NullPointerException.
     */
    public Position(ByteIntPair pair) {
        this.type = pair.tag;
        this.size = pair.value;
    }
    
}
