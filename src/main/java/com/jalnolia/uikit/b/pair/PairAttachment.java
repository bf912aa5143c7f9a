package com.jalnolia.uikit.b.pair;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.attachment.BaseAttachment;

import org.json.JSONObject;

/**
 * Carries two strings. Serialization and all accessors are native. The static block runs at class
 * initialization, before any of these methods can be called.
 */
public class PairAttachment extends BaseAttachment {
    private String firstValue;
    private String secondValue;

    // Binds the native implementations of the methods below.
    static {
        fixHelper.fixfunc(new int[]{2484, 2485, 2486, 2487, 2488, 2489, 2490});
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
