package com.jalnolia.uikit.b.pairalt;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.attachment.BaseAttachment;

import org.json.JSONObject;

/**
 * Carries two strings. Serialization and all accessors are native. The static block runs at class
 * initialization, before any of them is called.
 */
public class PairAltAttachment extends BaseAttachment {
    private String firstValue;
    private String secondValue;

    // Binds the native implementations of the methods below.
    static {
        fixHelper.fixfunc(new int[]{2742, 2743, 2744, 2745, 2746, 2747, 2748});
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
