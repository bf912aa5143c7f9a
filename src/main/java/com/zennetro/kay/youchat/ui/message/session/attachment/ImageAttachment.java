package com.zennetro.kay.youchat.ui.message.session.attachment;

import com.jalnolia.uikit.attachment.BaseAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A picture payload: the address of the picture under "url".
 */
public class ImageAttachment extends BaseAttachment {

    private String url;

    public ImageAttachment(int type) {
        super(type);
    }

    @Override
    protected void fromJson(JSONObject data) {
        url = data.optString("url", null);
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
