package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Raw RequestCallbackWrapper: onResult gets the result as Object, and onRecentsQueried is the
 * typed form, taking a List<RecentContact> together with the result code and any exception.
 */
class ConcernFragment$9$1 extends RequestCallbackWrapper {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{3416, 3417, 3418});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps only the enclosing Runnable and reaches the fragment through parent.
     */
    ConcernFragment$9$1(ConcernFragment$9 parent){
        this.parent = parent;
    }

    ConcernFragment$9 parent;

    public void onRecentsQueried(int code, List<RecentContact> recents, Throwable exception) {
        if (code != 200 || recents == null) {
            return;
        }
        parent.fragment.updateRecentList(recents);
    }

    @Override
    public void onResult(int code, Object result, Throwable exception) {
        onRecentsQueried(code, (List<RecentContact>) result, exception);
    }
}
