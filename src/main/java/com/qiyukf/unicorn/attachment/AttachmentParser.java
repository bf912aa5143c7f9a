/*
 * Turns a JSON message attachment into a typed object by reading its integer "cmd" and creating
 * the class registered for that number. The single instance is created lazily. Its constructor
 * fills a cmd-to-class table from the AttachmentCmd annotation on each listed class. Parsing then
 * hands the filling of fields to the new object's parseFields.
 */
package com.qiyukf.unicorn.attachment;

import android.util.SparseArray;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.protocol.annotation.AttachmentCmd;

public final class AttachmentParser implements MsgAttachmentParser {

    private static AttachmentParser instance;

    /**
     * Keyed by the AttachmentCmd value; a later registration with the same value replaces the
     * earlier class.
     */
    private final SparseArray<Class<? extends JsonAttachment>> typeMap = new SparseArray<>();

    private AttachmentParser() {
        this.registerType(TextAttachment.class);
        this.registerType(MusicSearchView.class);
        this.registerType(SettingsView.class);
        this.registerType(AudioAttachment.class);
        this.registerType(LocationAttachment.class);
        this.registerType(ImageAttachment.class);
        this.registerType(VideoAttachment.class);
        this.registerType(FileAttachment.class);
        this.registerType(RichMessageAttachment.class);
        this.registerType(StickerAttachment.class);
        this.registerType(ServiceStatusAttachment.class);
        this.registerType(EvaluationAttachment.class);
    }

    public static AttachmentParser getInstance() {
        if (instance == null) {
            instance = new AttachmentParser();
        }
        return instance;
    }

    /**
     * Classes without the annotation are skipped silently, so parseAttachment can never produce
     * them.
     */
    private void registerType(Class<? extends JsonAttachment> type) {
        AttachmentCmd msgType = type.getAnnotation(AttachmentCmd.class);
        if (msgType != null) {
            typeMap.put(msgType.value(), type);
        }
    }

    @Override
    public final MsgAttachment parse(String json) {
        return parseAttachment(json);
    }

    /**
     * Returns null when "cmd" maps to no class or when any step throws. For example,
     * {"cmd":113,"is_open":1} yields a ServiceStatusAttachment with open set to 1.
     */
    public final JsonAttachment parseAttachment(String json) {
        try {
            JSONObject object = JSONHelper.parse(json);
            int cmd = JSONHelper.getInt(object, "cmd");
            Class<?> type = typeMap.get(cmd);
            if (type != null) {
                // newInstance needs an accessible no-argument constructor on the registered class.
                JsonAttachment attachment = (JsonAttachment) type.newInstance();
                attachment.parseFields(object);
                return attachment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
