package com.zennetro.kay.youchat.ui.message.session.attachment;

import com.jalnolia.uikit.attachment.BaseAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A payload of a type the app does not know; it keeps the data as it came.
 */
public class DefaultAttachment extends BaseAttachment {

    private String content;

    public DefaultAttachment(int type) {
        super(type);
    }

    @Override
    protected void fromJson(JSONObject data) {
        content = data.toString();
    }

    @Override
    protected JSONObject toJson() {
        try {
            return content == null ? new JSONObject() : new JSONObject(content);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getContent() {
        return content;
    }
}
