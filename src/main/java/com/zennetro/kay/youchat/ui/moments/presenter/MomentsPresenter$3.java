package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;

/**
 * Error callback for loadTimeLine. It receives the failure on the main thread.
 */
class MomentsPresenter$3 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{4859, 4860, 4861});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$3(MomentsPresenter presenter) {

    }

    public native void onTimeLineError(Throwable throwable);

    @Override
    public native void call(Object value);
}
