package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.edit.UploadResponseBean;

import rx.functions.Action1;

/**
 * Success callback for the avatar upload in saveEdit. It receives gender and name in the order
 * saveEdit passes them.
 */
class EditPresenter$1 implements Action1 {
    String name;
    String token;
    EditPresenter parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{5560, 5561, 5562});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditPresenter$1(EditPresenter presenter, String name, String token) {
        this.name = name;
        this.token = token;
        this.parent = presenter;
    }

    /**
     * call(Object) is the Action1 entry point; onSuccess is its typed form.
     */
    public native void onSuccess(UploadResponseBean uploadResponse);

    @Override
    public native void call(Object result);
}
