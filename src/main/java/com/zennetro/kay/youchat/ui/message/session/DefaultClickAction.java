/*
 * Options button for chats with other accounts. SessionHelper gives it the me_normal icon and
 * makes it the only button of the default customization, and its click handler does nothing.
 */
package com.zennetro.kay.youchat.ui.message.session;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

final class DefaultClickAction extends com.jalnolia.uikit.session.SessionCustomization.OptionsButton {
    static {
        fixHelper.fixfunc(new int[]{11392, 11393});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(Context context, View view, String account) {
    }
}
