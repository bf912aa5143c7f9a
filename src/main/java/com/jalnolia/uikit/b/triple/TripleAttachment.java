package com.jalnolia.uikit.b.triple;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.attachment.BaseAttachment;

import org.json.JSONObject;

/**
 * Carries three strings. Serialization and all accessors are native. c is overloaded: one form
 * returns a String and the other takes one.
 */
public class TripleAttachment extends BaseAttachment {
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    // Binds the native implementations of the methods below.
    static {
        // This runs once at class initialization, before any instance method is reachable.
        fixHelper.fixfunc(new int[]{4625, 4626, 4627, 4628, 4629, 4630, 4631, 4632, 4633});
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

    public native void c(String value);

    public native String d();

    public native String e();
}
