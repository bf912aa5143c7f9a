/*
 * Stand-in for the chat UI kit's session customization (the kit is not served): what a chat screen
 * offers besides text (stickers, more-panel actions, title-bar buttons).
 */
package com.jalnolia.uikit.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnolia.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {

    /** Whether the input panel offers stickers. */
    public boolean withSticker;

    /** Actions of the input panel's "more" area. */
    public ArrayList<BaseAction> actions;

    /** Buttons shown on the chat screen's title bar. */
    public ArrayList<OptionsButton> buttons;

    /** Builds the attachment for a chosen sticker; null sends nothing. */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static abstract class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
