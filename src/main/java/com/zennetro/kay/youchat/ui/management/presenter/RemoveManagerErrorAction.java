package com.zennetro.kay.youchat.ui.management.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;

/**
 * Error callback for removeManager. position is fixed when the request starts, not when the reply
 * arrives.
 */
class RemoveManagerErrorAction implements Action1 {
    ManagementPresenter presenter;
    int position;

    static {
        // Hands the native methods to fixHelper; the version check never holds.
        fixHelper.fixfunc(new int[]{9201, 9202, 9203});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RemoveManagerErrorAction(ManagementPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    public void call(Throwable throwable) {
        // A failed request is reported like a refused one.
        ManagementPresenter.getView(presenter).onRemoveResult(0, position);
    }

    @Override
    public void call(Object object) {
        call((Throwable) object);
    }
}
