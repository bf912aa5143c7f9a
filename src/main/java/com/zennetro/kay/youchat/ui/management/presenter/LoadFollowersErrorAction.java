/*
 * Error callback for ManagementPresenter.loadFollowers(). Any failure of the request is shown
 * through the view's showError(), the same way LoadFollowersAction handles a null response.
 */
package com.zennetro.kay.youchat.ui.management.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;

class LoadFollowersErrorAction implements Action1 {
    ManagementPresenter presenter;

    static {
        // Hands the native methods to fixHelper; the version check never holds.
        fixHelper.fixfunc(new int[]{9323, 9324, 9325});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoadFollowersErrorAction(ManagementPresenter presenter) {
        this.presenter = presenter;
    }

    public void call(Throwable throwable) {
        // The throwable is not inspected, so every error gives the same message.
        ManagementPresenter.getView(presenter).showError();
    }

    @Override
    public void call(Object object) {
        call((Throwable) object);
    }
}
