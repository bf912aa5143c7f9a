package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Plain holder of a name, a type byte and a short length. All three fields are public and mutable.
 */
public class TypedValue {

    public String name;
    public byte type;
    public short length;

    static {
        fixHelper.fixfunc(new int[]{6133, 6134, 6135});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Leaves name null and both type and length at 0.
     */
    public TypedValue() {
    }

    public TypedValue(String name, byte type, short length) {
        this.name = name;
        this.type = type;
        this.length = length;
    }

    @Override
    public String toString() {
        return "<TypedValue name:'" + name + "' type:" + type + " length:" + length + ">";
    }
}
