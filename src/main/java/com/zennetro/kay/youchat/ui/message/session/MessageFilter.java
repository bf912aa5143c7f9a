/*
 * Forward filter that SessionHelper.registerMessageFilter installs in UiKit. shouldIgnore returns
 * false for every message, so this filter excludes nothing from forwarding.
 */
package com.zennetro.kay.youchat.ui.message.session;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.jalnolia.uikit.session.module.MsgForwardFilter;

final class MessageFilter implements MsgForwardFilter {
    static {
        fixHelper.fixfunc(new int[]{9538, 9539});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public boolean shouldIgnore(IMMessage message) {
        return false;
    }
}
