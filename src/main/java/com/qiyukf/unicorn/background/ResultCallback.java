/*
 * Handles the outcome of a check request. If custom push is no longer enabled, it wipes the stored
 * preferences and stops. Otherwise a failure reschedules the alarm, and a success records the
 * check time that scheduleCheck uses for its next delay.
 */
package com.qiyukf.unicorn.background;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.nimlib.sdk.ResponseCode;

public final class ResultCallback extends RequestCallbackWrapper {

    @Override
    public final void onResult(int code, Object result, Throwable exception) {
        if (!UnicornManager2.isCustomPushEnabled()) {
            ConfigStore.create().clearConfig();
            return;
        }

        if (code != ResponseCode.RES_SUCCESS) {
            BackgroundScheduler.scheduleCheck(UnicornManager2.getInstance(null).appContext);
        } else {
            ConfigStore.create().setLastCheckTime(System.currentTimeMillis());
        }
    }

}
