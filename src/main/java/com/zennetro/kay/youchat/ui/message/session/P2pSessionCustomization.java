/*
 * Customization used when the target account equals MessageUiConfig.getAccount(). SessionHelper
 * gives it an empty action list, turns on stickers and adds one P2pClickAction button. It returns
 * null for sticker attachments and ignores activity results.
 */
package com.zennetro.kay.youchat.ui.message.session;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

final class P2pSessionCustomization extends com.jalnolia.uikit.session.SessionCustomization {
    static {
        fixHelper.fixfunc(new int[]{11356, 11357, 11358});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public MsgAttachment createStickerAttachment(String account, String text) {
        return null;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
