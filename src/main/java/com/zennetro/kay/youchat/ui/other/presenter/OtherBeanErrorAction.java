/*
 * Error callback for the profile fetch that OtherPresenter.sendFollow starts. The failure is
 * logged under the OtherPresenter tag, and the view keeps what it showed before. A throwable
 * without a message logs the text "null".
 */
package com.zennetro.kay.youchat.ui.other.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.LogUtil;

import rx.functions.Action1;

class OtherBeanErrorAction implements Action1<Throwable> {

    OtherPresenter presenter;

    // native bodies are bound through fixHelper; the version check never passes
    static {
        fixHelper.fixfunc(new int[]{6680, 6681, 6682});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OtherBeanErrorAction(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        LogUtil.logError("OtherPresenter", "getOtherBean failed: " + throwable.getMessage());
    }
}
