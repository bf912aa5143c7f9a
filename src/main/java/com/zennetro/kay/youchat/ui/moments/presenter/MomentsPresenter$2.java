/*
 * Error callback for the comment list request: it logs the throwable's message and shows a toast
 * with a fixed failure text through the presenter's context.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;

import rx.functions.Action1;

class MomentsPresenter$2 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{5231, 5232, 5233});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$2(MomentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void onCommentsError(Throwable throwable) {
        // If getMessage returns null, string concatenation makes the log line end in the text
        // null.
        LogUtil.logError("onCommentsError: " + throwable.getMessage());
        ToastUtil.showToast(MomentsPresenter.access$3000(presenter), "网络请求失败");
    }

    @Override
    public void call(Object value) {
        onCommentsError((Throwable) value);
    }
}
