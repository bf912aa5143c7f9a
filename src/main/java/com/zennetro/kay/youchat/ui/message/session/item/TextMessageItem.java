package com.zennetro.kay.youchat.ui.message.session.item;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * Extends the shared base directly, so its h, i and j replace the base hooks rather than those of
 * BaseMessageItem.
 */
public class TextMessageItem extends com.jalnolia.uikit.session.viewholder.MsgViewHolderBase {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{7902, 7903, 7904, 7905, 7906, 7907});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TextMessageItem(){
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        textContent = findViewById(R.id.message_item_tip_label);
    }

    /**
     * Protected and not assigned in this file; subclasses can read it, but it holds nothing until
     * native code sets it.
     */
    protected TextView textContent;

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
        setContentText(message.getContent());
    }

    /**
     * Private and native, so only this class's own methods can call it.
     */
    private void setContentText(String message) {
        textContent.setText(message);
    }
}
