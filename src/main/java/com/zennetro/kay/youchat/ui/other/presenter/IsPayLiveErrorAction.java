/*
 * Error callback for the paid-live check in OtherPresenter.checkLivePayment. The throwable's
 * message is logged under the OtherPresenter tag, and no tag reaches the view, so
 * showOtherBeanWithTag is not called for that bean.
 */
package com.zennetro.kay.youchat.ui.other.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.LogUtil;

import rx.functions.Action1;

class IsPayLiveErrorAction implements Action1<Throwable> {

    OtherPresenter presenter;

    // native bodies are bound through fixHelper; the version check never passes
    static {
        fixHelper.fixfunc(new int[]{2922, 2923, 2924});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    IsPayLiveErrorAction(OtherPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        LogUtil.logError("OtherPresenter", "checkPayLive failed: " + throwable.getMessage());
    }
}
