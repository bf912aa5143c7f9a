package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Holds one mutable string. The no-arg constructor leaves text null.
 */
public final class NameHolder {

    public String text;

    static {
        fixHelper.fixfunc(new int[]{5452, 5453});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NameHolder() {}

    public NameHolder(String text) {
        this.text = text;
    }
    
}
