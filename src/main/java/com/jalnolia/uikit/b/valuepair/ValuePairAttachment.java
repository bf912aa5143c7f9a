/*
 * Carries the same two-key payload as PairAttachment and PairAltAttachment but passes the LIKE
 * type value to BaseAttachment, so the type value, not the JSON shape, distinguishes it. The
 * setters and fromJson fill the fields; the getters and toJson read them.
 */
package com.jalnolia.uikit.b.valuepair;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries two strings. Packed under firstValue and secondValue. The static block runs at class
 * initialization, before any of them is called.
 */
public class ValuePairAttachment extends BaseAttachment {
    private String firstValue;
    private String secondValue;

    // Binds the native implementations of the methods below.
    static {
        // If this call throws, class initialization fails and every later use of
        // ValuePairAttachment fails as well.
        fixHelper.fixfunc(new int[]{9715, 9716, 9717, 9718, 9719, 9720, 9721});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ValuePairAttachment() {
        super(CustomAttachmentType.LIKE.getValue());
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // Android's JSONObject.put removes a key whose value is null instead of storing it, so
            // the receiving fromJson reads that field back as an empty string.
            data.put("firstValue", firstValue);
            data.put("secondValue", secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void setFirstValue(String value) {
        this.firstValue = value;
    }

    public void setSecondValue(String value) {
        this.secondValue = value;
    }

    @Override
    protected void fromJson(JSONObject data) {
        this.firstValue = data.optString("firstValue");
        this.secondValue = data.optString("secondValue");
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }
}
