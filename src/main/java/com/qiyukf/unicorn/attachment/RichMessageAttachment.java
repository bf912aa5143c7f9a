/*
 * Command-90 attachment holding a message, an icon URL and a list of entries. The entries arrive
 * as a JSON string and are expanded into Entry objects after parsing. A "clickable" flag, which
 * has no annotation, is read separately and written back only in non-send serialization. buildText
 * turns the message and the entry labels into display text.
 */
package com.qiyukf.unicorn.attachment;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.qiyukf.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.protocol.annotation.AttachmentCmd;
import com.qiyukf.unicorn.protocol.annotation.JsonField;

@AttachmentCmd(value = 90)
public class RichMessageAttachment extends BaseAttachment {

    @JsonField(value = "message")
    public String message;
    @JsonField(value = "iconurl")
    public String iconUrl;
    /**
     * Kept as the raw JSON array string; toJson writes it back unchanged and onParsed expands it
     * into entries.
     */
    @JsonField(value = "entries")
    private String entriesJson;
    public List<Entry> entries;

    /**
     * Defaults to true when the parsed JSON has no "clickable" key.
     */
    public boolean clickable;

    @Override
    public final String buildText(Context context) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(message)) {
            sb.append(message);
        }
        if (entries != null) {
            for (Entry entry : entries) {
                sb.append("\r\n");
                sb.append(entry.label);
            }
        }
        return com.qiyukf.nim.uikit.session.emoji.MoonUtil.replaceEmoticons(context, sb.toString()).toString();
    }

    @Override
    protected final void onParsed() {
        // If the string does not parse as an array, entries keeps its earlier value.
        JSONArray array = JSONHelper.parseArray(entriesJson);
        if (array != null) {
            entries = new ArrayList<Entry>(array.length());
            for (int i = 0; i < array.length(); i++) {
                Entry entry = new Entry();
                JSONObject jsonObject = JSONHelper.getJSONObject(array, i);
                entry.type = JSONHelper.getInt(jsonObject, "type");
                entry.id = JSONHelper.getLong(jsonObject, "id");
                entry.label = JSONHelper.getString(jsonObject, "label");
                entry.entryId = JSONHelper.getLong(jsonObject, "entryid");
                entries.add(entry);
            }
        }
    }

    @Override
    public final void parseFields(JSONObject object) {
        // super.parseFields already runs onParsed, so entries is built before clickable is set.
        super.parseFields(object);
        try {
            // JSONObject.get throws JSONException for a missing key, which sends absent values to
            // the true default.
            this.clickable = (Boolean) object.get("clickable");
        } catch (JSONException e) {
            this.clickable = true;
        }
    }

    @Override
    public String toJson(boolean b) {
        String json = super.toJson(b);
        // Only the non-send form carries clickable; the sent JSON leaves it out.
        if (!b) {
            JSONObject jsonObject = JSONHelper.parse(json);
            Boolean bool = clickable;
            try {
                jsonObject.put("clickable", bool);
            } catch (Exception e) {
            }
            return jsonObject.toString();
        }
        return json;
    }

    public static final class Entry {

        public long entryId;
        public String label;
        public int type;
        public long id;

        /**
         * Returns id only for entries of type 1, and 0 otherwise; getTypeTwoId does the same for
         * type 2.
         */
        public final long getTypeOneId() {
            return type == 1 ? id : 0L;
        }

        public final long getTypeTwoId() {
            return type == 2 ? id : 0L;
        }
    }

}
