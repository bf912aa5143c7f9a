package com.jalnolia.uikit.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's own chat-message payloads. A packed payload is {"type": type, "data": data},
 * where data is what the subclass writes in toJson().
 */
public abstract class BaseAttachment implements MsgAttachment {

    static final String KEY_TYPE = "type";
    static final String KEY_DATA = "data";

    protected int type;

    public BaseAttachment(int type) {
        this.type = type;
    }

    protected abstract void fromJson(JSONObject data);

    protected abstract JSONObject toJson();

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            object.put(KEY_DATA, toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public int getType() {
        return type;
    }
}
