/*
 * Success callback for ManagementPresenter.removeManager(). It carries the list position of the
 * affected row and passes the returned Status value, together with that position, to the view's
 * onRemoveResult().
 */
package com.zennetro.kay.youchat.ui.management.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.anchor.Status;

import rx.functions.Action1;

class RemoveManagerAction implements Action1 {
    ManagementPresenter presenter;
    int position;

    static {
        // Hands the native methods to fixHelper; the version check never holds.
        fixHelper.fixfunc(new int[]{9271, 9272, 9273});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RemoveManagerAction( ManagementPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    public void call(Status status) {
        // The view treats a status of 1 as success and removes the row at that position; any other
        // value shows a failure toast.
        ManagementPresenter.getView(presenter).onRemoveResult(status.getStatus(), position);
    }

    @Override
    public void call(Object object) {
        call((Status) object);
    }
}
