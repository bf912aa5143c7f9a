/*
 * Holds three strings filled by the three setters or by fromJson, and passes the TRIPLE type value
 * to BaseAttachment. toJson and fromJson use the same three keys, so values survive a round trip,
 * apart from a null turning into an empty string.
 */
package com.jalnolia.uikit.b.triple;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries three strings, packed under firstValue, secondValue and thirdValue.
 */
public class TripleAttachment extends BaseAttachment {
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    // Binds the native implementations of the methods below.
    static {
        // If this call throws, class initialization fails and every later use of TripleAttachment
        // fails as well.
        fixHelper.fixfunc(new int[]{4625, 4626, 4627, 4628, 4629, 4630, 4631, 4632, 4633});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TripleAttachment() {
        super(CustomAttachmentType.TRIPLE.getValue());
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // Keys are put in field order; if one put throws, the returned object holds only the
            // keys written before it.
            data.put("firstValue", firstValue);
            data.put("secondValue", secondValue);
            data.put("thirdValue", thirdValue);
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
        // Fields are replaced unconditionally, so values set through the setters are lost once
        // this runs.
        this.firstValue = data.optString("firstValue");
        this.secondValue = data.optString("secondValue");
        this.thirdValue = data.optString("thirdValue");
    }

    public String getFirstValue() {
        return firstValue;
    }

    public void setThirdValue(String value) {
        this.thirdValue = value;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }
}
