/*
 * Error callback for the support request: it logs under an onSupportError prefix and shows the
 * fixed failure toast through the presenter's context.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;

import rx.functions.Action1;

class MomentsPresenter$5 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{4961, 4962, 4963});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$5(MomentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSupportError(Throwable throwable) {
        LogUtil.logError("onSupportError: " + throwable.getMessage());
        // Every error callback uses this same toast text, so the log prefix is the only way to
        // tell which request failed.
        ToastUtil.showToast(MomentsPresenter.access$3000(presenter), "网络请求失败");
    }

    @Override
    public void call(Object value) {
        onSupportError((Throwable) value);
    }
}
