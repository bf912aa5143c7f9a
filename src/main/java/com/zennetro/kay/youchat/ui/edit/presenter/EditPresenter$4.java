/*
 * Error handler for a profile field update. It logs the throwable's message and shows the
 * modify-failed string when a view is attached.
 */
package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.edit.view.EditView;

class EditPresenter$4 implements Action1 {
    EditPresenter parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{5337, 5338, 5339});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditPresenter$4(EditPresenter presenter) {
        this.parent = presenter;
    }

    public void onError(Throwable throwable) {
        // Nothing is written to Realm on this path, so the stored profile keeps its previous
        // value.
        LogUtil.logError("modify user info failed: " + throwable.getMessage());
        EditView view = EditPresenter.access$3000(parent);
        // Before attachView runs there is no view, so nothing is shown.
        if (view != null) {
            view.showErrorRes(R.string.tip_modify_failed);
        }
    }

    @Override
    public void call(Object throwable) {
        onError((Throwable) throwable);
    }
}
