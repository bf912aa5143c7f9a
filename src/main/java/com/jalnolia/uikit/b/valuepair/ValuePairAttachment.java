package com.jalnolia.uikit.b.valuepair;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.attachment.BaseAttachment;

import org.json.JSONObject;

/**
 * Carries two strings. Serialization and all accessors are native. The static block runs at class
 * initialization, before any of them is called.
 */
public class ValuePairAttachment extends BaseAttachment {
    private String firstValue;
    private String secondValue;

    // Binds the native implementations of the methods below.
    static {
        fixHelper.fixfunc(new int[]{9715, 9716, 9717, 9718, 9719, 9720, 9721});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native JSONObject toJson();

    public native void a(String value);

    public native void b(String value);

    @Override
    protected native void fromJson(JSONObject data);

    public native String c();

    public native String d();
}
