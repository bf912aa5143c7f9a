package com.jalnolia.uikit.b.single;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries one string. Packed under the key id (a gift id, as in GiftAttachment). Callable once class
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

    public SingleAttachment() {
        super(CustomAttachmentType.GIFT.getValue());
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("id", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    protected void fromJson(JSONObject data) {
        this.value = data.optString("id");
    }

    public String getValue() {
        return value;
    }
}
