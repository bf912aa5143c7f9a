/*
 * Callback for the status notification. Only a successful send reports the enable value it was
 * built with, through UnicornManager2.reportEnabled; other codes are dropped.
 */
package com.qiyukf.unicorn.background;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.nimlib.sdk.ResponseCode;

final class StatusCallback extends RequestCallbackWrapper {

    boolean enable;

    StatusCallback(boolean enable) {
        this.enable = enable;
    }

    @Override
    public final void onResult(int code, Object result, Throwable exception) {
        if (code == ResponseCode.RES_SUCCESS) {
            UnicornManager2.reportEnabled(enable);
        }
    }

}
