package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;

/**
 * Error callback for loadComments. It receives the failure on the main thread.
 */
class MomentsPresenter$2 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{5231, 5232, 5233});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$2(MomentsPresenter presenter) {

    }

    public native void onCommentsError(Throwable throwable);

    @Override
    public native void call(Object value);
}
