package com.zennetro.kay.youchat.ui.message.session;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.common.ui.a.e;
import com.jalnolia.uikit.common.ui.popupmenu.c_2;

/**
 * Only b() forwards the item to the listener; a() does nothing.
 */
class PopupMenuDialogCallback implements e.a_2 {
    c_2 item;
    PopupMenuItemListener listener;

    static {
        fixHelper.fixfunc(new int[]{3794, 3795, 3796});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PopupMenuDialogCallback(PopupMenuItemListener listener, c_2 item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {
        // listener must be non-null or this throws.
        listener.a(item);
    }
}
