package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Runnable that keeps its fragment; if it runs after the fragment is destroyed, it still acts on
 * that fragment.
 */
class ConcernFragment$9 implements Runnable {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{4819, 4820});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void run() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new ConcernFragment$9$1(this));
    }

    ConcernFragment$9(ConcernFragment fragment){
        this.fragment = fragment;
    }

    ConcernFragment fragment;
}
