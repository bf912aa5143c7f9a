package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Raw Observer: onEvent takes Object, and onMessageReceived is the typed entry point for an
 * IMMessage. It keeps its fragment reachable while registered.
 */
class ConcernFragment$13 implements Observer {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{5058, 5059, 5060});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void onMessageReceived(IMMessage message) {
        // A message's state changed (sent, failed, read): the rows are drawn again.
        fragment.refreshMessages();
    }

    ConcernFragment$13(ConcernFragment fragment){
        this.fragment = fragment;
    }

    ConcernFragment fragment;

    @Override
    public void onEvent(Object event) {
        onMessageReceived((IMMessage) event);
    }
}
