/*
 * Error callback for the delete request: it logs under an onStatusError prefix and shows the fixed
 * network-failure toast through the presenter's context.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;

import rx.functions.Action1;

class MomentsPresenter$9 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{5753, 5754, 5755});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$9(MomentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void onStatusError(Throwable throwable) {
        LogUtil.logError("onStatusError: " + throwable.getMessage());
        // Errors reported by the stream end up here, while a reply carrying a failed status is
        // handled by the success callback.
        ToastUtil.showToast(MomentsPresenter.access$3000(presenter), "网络请求失败");
    }

    @Override
    public void call(Object value) {
        onStatusError((Throwable) value);
    }
}
