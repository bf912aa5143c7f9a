/*
 * Wraps one string, the operation, stored in JSON under the short key op and tagged with the
 * OPERATION type value.
 */
package com.jalnolia.uikit.b.operation;

import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationAttachment extends BaseAttachment {
    private String operation;

    public OperationAttachment() {
        super(CustomAttachmentType.OPERATION.getValue());
    }

    @Override
    protected void fromJson(JSONObject data) {
        // This is the only place operation is assigned, so a freshly constructed instance writes
        // an object with no op key until fromJson has run.
        this.operation = data.optString("op");
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("op", operation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getOperation() {
        return operation;
    }
}
