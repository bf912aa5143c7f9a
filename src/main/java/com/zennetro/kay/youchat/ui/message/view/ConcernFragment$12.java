package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Raw Observer: onEvent takes Object, and onRecentsLoaded is the typed entry point for a
 * List<RecentContact>. It keeps its fragment reachable while registered.
 */
class ConcernFragment$12 implements Observer {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{5491, 5492, 5493});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void onRecentsLoaded(List<RecentContact> recentContacts) {
        for (RecentContact recent : recentContacts) {
            fragment.handleRecentContact(recent);
        }
        fragment.refreshMessages();
    }

    ConcernFragment$12(ConcernFragment fragment){
        this.fragment = fragment;
    }

    ConcernFragment fragment;

    @Override
    public void onEvent(Object event) {
        onRecentsLoaded((List<RecentContact>) event);
    }
}
