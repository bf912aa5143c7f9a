package com.jalnolia.uikit.b.single;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.attachment.BaseAttachment;

import org.json.JSONObject;

/**
 * Carries one string. Serialization and accessors are native and become callable once class
 * initialization has run the static block.
 */
public class SingleAttachment extends BaseAttachment {
    private String value;

    // Binds the native implementations of the methods below.
    static {
        fixHelper.fixfunc(new int[]{526, 527, 528, 529, 530});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected native JSONObject toJson();

    public native void a(String value);

    @Override
    protected native void fromJson(JSONObject data);

    public native String c();
}
