/*
 * Click listener for SessionHelper's popup menu and the type that PopupMenuDialogCallback forwards
 * to. onItemClick has an empty body, so choosing any entry has no effect here.
 */
package com.zennetro.kay.youchat.ui.message.session;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.common.ui.popupmenu.PopupMenuItem;

final class PopupMenuItemListener implements com.jalnolia.uikit.common.ui.popupmenu.NIMPopupMenu.MenuItemClickListener {
    static {
        fixHelper.fixfunc(new int[]{11153, 11154});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onItemClick(PopupMenuItem item) {
    }
}
