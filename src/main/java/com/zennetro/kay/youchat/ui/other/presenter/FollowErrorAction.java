/*
 * Error callback for the follow request that OtherPresenter.sendFollowRequest sends. The failure
 * is only written to the error log under the OtherPresenter tag with the throwable's message, and
 * the view is left unchanged.
 */
package com.zennetro.kay.youchat.ui.other.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.LogUtil;

import rx.functions.Action1;

class FollowErrorAction implements Action1<Throwable> {

    OtherPresenter presenter;

    // native bodies are bound through fixHelper; the version check never passes
    static {
        fixHelper.fixfunc(new int[]{6850, 6851, 6852});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowErrorAction(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        LogUtil.logError("OtherPresenter", "followUser failed: " + throwable.getMessage());
    }
}
