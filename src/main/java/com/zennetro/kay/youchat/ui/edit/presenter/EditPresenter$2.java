/*
 * Error handler for the avatar upload. It logs the throwable's message and, if a view is attached,
 * shows the picture error string.
 */
package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.edit.view.EditView;

class EditPresenter$2 implements Action1 {
    EditPresenter parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{5419, 5420, 5421});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditPresenter$2(EditPresenter presenter) {
        this.parent = presenter;
    }

    public void onError(Throwable throwable) {
        // getMessage may be null, in which case the logged line simply ends with the text null.
        LogUtil.logError("upload avatar failed: " + throwable.getMessage());
        EditView view = EditPresenter.access$3000(parent);
        // The view stays null until attachView runs, so this guard keeps an early failure from
        // crashing.
        if (view != null) {
            view.showErrorRes(R.string.get_pic_error);
        }
    }

    @Override
    public void call(Object throwable) {
        onError((Throwable) throwable);
    }
}
