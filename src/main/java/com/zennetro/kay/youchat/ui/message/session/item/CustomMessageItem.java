package com.zennetro.kay.youchat.ui.message.session.item;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.b.gift.GiftAttachment;
import com.jalnolia.uikit.session.viewholder.MsgViewHolderText;
import com.zennetro.kay.youchat.R;

/**
 * Inherits everything from h except l(), which is declared native, so l() only works after the
 * static block has run for this class.
 */
public class CustomMessageItem extends MsgViewHolderText {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{8244, 8245});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Takes no arguments; the superclass constructor runs implicitly and does any setup.
     */
    public CustomMessageItem(){
    }

    @Override
    protected String getDisplayText() {
        BaseAttachment attachment = (BaseAttachment) message.getAttachment();
        // A private gift reads as a sent gift, as in the live room's chat.
        if (attachment instanceof GiftAttachment) {
            return context.getString(R.string.msg_gift_des_before) + ((GiftAttachment) attachment).getName();
        }
        return "type: " + attachment.getType() + ", data: " + attachment.toJson(false);
    }
}
