/*
 * Base for attachments that serialize themselves by reflection. Fields carrying JsonField are
 * written to and read from JSON under the annotation's key, next to a "cmd" number taken from the
 * class's AttachmentCmd annotation. parseFields fills the fields and then calls onParsed, so
 * subclasses can derive extra state from the raw annotated fields. Only fields declared on the
 * runtime class itself are visited, not inherited ones.
 */
package com.qiyukf.unicorn.attachment;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import java.lang.reflect.Field;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.protocol.annotation.AttachmentCmd;
import com.qiyukf.unicorn.protocol.annotation.JsonField;

public abstract class JsonAttachment implements MsgAttachment {

    /**
     * Returns 0 when the runtime class has no AttachmentCmd annotation.
     */
    public final int getCmd() {
        AttachmentCmd type = this.getClass().getAnnotation(AttachmentCmd.class);
        if (type != null) {
            return type.value();
        }
        return 0;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "cmd", getCmd());

        for (Field field : this.getClass().getDeclaredFields()) {
            JsonField jsonField = field.getAnnotation(JsonField.class);
            if (jsonField != null) {
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        json.put(jsonField.value(), value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return json.toString();
    }

    /**
     * Each annotated field is set from the JSON value, converted according to the field's declared
     * type. Fields of other types are left untouched. A failure on one field is printed and the
     * loop moves on to the next field.
     */
    public void parseFields(JSONObject object) {
        for (Field field : this.getClass().getDeclaredFields()) {
            JsonField j = field.getAnnotation(JsonField.class);
            if (j != null) {
                try {
                    field.setAccessible(true);
                    if (field.getType() == String.class) {
                        field.set(this, JSONHelper.getString(object, j.value()));
                    } else if (field.getType() == int.class || field.getType() == Integer.class) {
                        field.set(this, JSONHelper.getInt(object, j.value()));
                    } else if (field.getType() == long.class || field.getType() == Long.class) {
                        field.set(this, JSONHelper.getLong(object, j.value()));
                    } else if (field.getType() == float.class || field.getType() == Float.class) {
                        // JSON numbers are read as double and narrowed, so precision beyond float
                        // is lost.
                        field.set(this, (float) JSONHelper.getDouble(object, j.value()));
                    } else if (field.getType() == double.class || field.getType() == Double.class) {
                        field.set(this, JSONHelper.getDouble(object, j.value()));
                    } else if (field.getType() == boolean.class || field.getType() == Boolean.class) {
                        // Read as a string: "true" in any letter case gives true, and any other
                        // string gives false.
                        field.set(this, Boolean.valueOf(JSONHelper.getString(object, j.value())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs after every field is assigned, so an override sees the parsed values.
        onParsed();
    }

    protected void onParsed() {

    }

    @Override
    public boolean countToUnread() {
        return false;
    }
}
