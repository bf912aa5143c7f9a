/*
 * Holds six string fields of an authentication-status message and converts them to and from a
 * JSONObject under keys spelled exactly like the field names, passing the AUTH_STATUS type value
 * to BaseAttachment. fromJson overwrites every field from the incoming object, and toJson builds a
 * fresh object from the current fields. A round trip therefore keeps each value, except that a
 * null field is dropped on write and comes back as an empty string on read.
 */
package com.jalnolia.uikit.b.authstatus;

import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthStatusAttachment extends BaseAttachment {
    private String online;
    private String timeStamp;
    private String actionType;
    private String authType;
    private String exp;
    private String nickName;

    public AuthStatusAttachment() {
        super(CustomAttachmentType.AUTH_STATUS.getValue());
    }

    @Override
    protected void fromJson(JSONObject data) {
        // optString gives an empty string for a missing key, so after parsing none of the six
        // fields is null.
        this.online = data.optString("online");
        this.timeStamp = data.optString("timeStamp");
        this.actionType = data.optString("actionType");
        this.authType = data.optString("authType");
        this.exp = data.optString("exp");
        this.nickName = data.optString("nickName");
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so an unset field
            // is simply absent from the output.
            data.put("online", getOnline());
            data.put("timeStamp", getTimeStamp());
            data.put("actionType", getActionType());
            data.put("authType", getAuthType());
            data.put("exp", getExp());
            // nickName has no getter, so it is read straight from the field; toJson is the only
            // way its value leaves the object.
            data.put("nickName", nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
