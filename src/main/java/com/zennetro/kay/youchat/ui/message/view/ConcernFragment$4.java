package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * Same type as ConcernFragment.unreadTextBack, so an instance can be stored in that field.
 */
class ConcernFragment$4 implements com.jalnolia.uikit.userinfo.UserInfoObservable.UserInfoObserver {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{4261, 4262});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConcernFragment$4(ConcernFragment fragment){
        this.fragment = fragment;
    }

    ConcernFragment fragment;

    @Override
    public void onUserInfoChanged(List<String> unreadList) {
        fragment.refreshMessages();
    }
}
