/*
 * Holds text, uid and enable as strings under keys equal to the field names and passes the
 * TEXT_UID_ENABLE type value to BaseAttachment. Its JSON shape matches UidTextEnableAttachment,
 * and only the type value separates the two.
 */
package com.jalnolia.uikit.b.textuid;

import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONException;
import org.json.JSONObject;

public class TextUidEnableAttachment extends BaseAttachment {
    private String text;

    private String uid;
    private String enable;

    public TextUidEnableAttachment() {
        super(CustomAttachmentType.TEXT_UID_ENABLE.getValue());
    }

    @Override
    protected void fromJson(JSONObject data) {
        this.text = data.optString("text");
        this.uid = data.optString("uid");
        // enable is kept as a raw string; nothing here checks that it holds a flag-like value.
        this.enable = data.optString("enable");
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // Reads through the getters, so a subclass that overrides them changes the output.
            data.put("text", getText());
            data.put("uid", getUid());
            data.put("enable", getEnable());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
