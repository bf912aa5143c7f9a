package com.zennetro.kay.youchat.ui.message.session.item;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * Overrides three superclass hooks, all native, so a subclass overriding them replaces this
 * behaviour unless it calls super.
 */
public class BaseMessageItem extends com.jalnolia.uikit.session.viewholder.MsgViewHolderBase {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{7812, 7813, 7814, 7815});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BaseMessageItem(){
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_unknown;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
    }
}
