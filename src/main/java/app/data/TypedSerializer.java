package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Abstract ObjectHandler bound to Payload types. It declares no members of its own.
 */
public abstract class TypedSerializer<T extends Payload> implements ObjectHandler<T> {
    static {
        fixHelper.fixfunc(new int[]{5248, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TypedSerializer() {
    }
}
