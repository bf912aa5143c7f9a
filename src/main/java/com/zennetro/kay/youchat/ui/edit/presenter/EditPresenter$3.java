package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.anchor.Status;

import rx.functions.Action1;

/**
 * Success callback for updateStatus. The status field holds the index, and value holds the value
 * sent with it.
 */
class EditPresenter$3 implements Action1 {
    int status;
    String value;
    EditPresenter parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{5382, 5383, 5384});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditPresenter$3(EditPresenter presenter, int status, String value) {
        this.status = status;
        this.value = value;
        this.parent = presenter;
    }

    /**
     * call(Object) is the Action1 entry point; onSuccess is its typed form.
     */
    public native void onSuccess(Status newStatus);

    @Override
    public native void call(Object result);
}
