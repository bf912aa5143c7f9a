/*
 * Session event listener that SessionHelper.registerMessageListener installs in UiKit. Both the
 * click and the long-click callbacks for a message have empty bodies, so tapping a message gets no
 * extra handling from this class.
 */
package com.zennetro.kay.youchat.ui.message.session;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

final class MessageItemClickListener implements com.jalnolia.uikit.session.SessionEventListener {
    static {
        fixHelper.fixfunc(new int[]{11264, 11265, 11266});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onMessageClick(Context context, IMMessage message) {
    }

    @Override
    public void onMessageLongClick(Context context, IMMessage message) {

    }
}
