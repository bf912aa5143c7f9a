package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Raw Observer: onEvent takes Object, and onRecentChanged is the typed entry point for a single
 * RecentContact. It keeps its fragment reachable while registered.
 */
class ConcernFragment$2 implements Observer {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{4134, 4135, 4136});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConcernFragment$2(ConcernFragment fragment){
        this.fragment = fragment;
    }

    public void onRecentChanged(RecentContact recentChanged) {
        // A session was deleted: the list is read again from the SDK.
        fragment.loadRecentContacts();
    }

    @Override
    public void onEvent(Object event) {
        onRecentChanged((RecentContact) event);
    }

    ConcernFragment fragment;
}
