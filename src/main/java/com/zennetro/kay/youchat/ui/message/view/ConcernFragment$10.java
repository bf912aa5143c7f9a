package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.List;

/**
 * Receives session changes from MessageActivity and keeps its fragment reachable for as long as it
 * stays registered there.
 */
class ConcernFragment$10 implements MessageActivity.SessionsCallback {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{5354, 5355});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConcernFragment$10(ConcernFragment fragment){
        this.fragment = fragment;
    }

    ConcernFragment fragment;

    @Override
    public void onSessionsChanged(List<OtherInfo> sessions, String show) {
        // The message screen holds the new follow list; the rows are chosen again from it.
        fragment.refreshMessages();
    }
}
