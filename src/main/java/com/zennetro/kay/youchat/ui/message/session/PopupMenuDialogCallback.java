/*
 * Ties a confirmation dialog to one popup menu item. Confirming passes the stored item to the
 * stored PopupMenuItemListener, while cancelling does nothing. Both references are set in the
 * constructor.
 */
package com.zennetro.kay.youchat.ui.message.session;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.jalnolia.uikit.common.ui.popupmenu.PopupMenuItem;

class PopupMenuDialogCallback implements EasyAlertDialogHelper.OnDialogActionListener {
    PopupMenuItem item;
    PopupMenuItemListener listener;

    static {
        fixHelper.fixfunc(new int[]{3794, 3795, 3796});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PopupMenuDialogCallback(PopupMenuItemListener listener, PopupMenuItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void doCancelAction() {

    }

    @Override
    public void doOkAction() {
        // The listener must not be null, or confirming throws a NullPointerException.
        listener.onItemClick(item);
    }
}
