/*
 * Has the same three string fields and JSON keys as TextUidEnableAttachment but passes the
 * UID_TEXT_ENABLE type value. The order of fields and keys differs, which does not change the JSON
 * content because object keys are unordered.
 */
package com.jalnolia.uikit.b.uidtext;

import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONException;
import org.json.JSONObject;

public class UidTextEnableAttachment extends BaseAttachment {
    private String uid;
    private String text;
    private String enable;

    public UidTextEnableAttachment() {
        super(CustomAttachmentType.UID_TEXT_ENABLE.getValue());
    }

    @Override
    protected void fromJson(JSONObject data) {
        // Each call overwrites all three fields, and a missing key sets that field to an empty
        // string.
        this.uid = data.optString("uid");
        this.text = data.optString("text");
        this.enable = data.optString("enable");
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // A null field is left out of the output, because put with a null value removes the
            // key.
            data.put("uid", getUid());
            data.put("text", getText());
            data.put("enable", getEnable());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
