/*
 * Customization for chats with accounts other than the current one. SessionHelper builds it
 * lazily, turns on stickers and adds one DefaultClickAction button. It creates no sticker
 * attachment, returning null, and ignores activity results.
 */
package com.zennetro.kay.youchat.ui.message.session;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

final class DefaultSessionCustomization extends com.jalnolia.uikit.session.SessionCustomization {
    static {
        fixHelper.fixfunc(new int[]{11169, 11170, 11171});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public MsgAttachment createStickerAttachment(final String account, final String text) {
        return null;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
