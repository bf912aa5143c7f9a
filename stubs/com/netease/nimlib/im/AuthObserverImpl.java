/*
 * Part of the IM SDK stand-in (the SDK is not served): the login observers. After each login
 * the data sync runs (waiting messages are delivered) and its begin and end are told.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.SdkState;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

public final class AuthObserverImpl implements AuthServiceObserver {
    private static final String SYNC = "auth.loginSync";

    private static final Observer<StatusCode> SYNC_ON_LOGIN = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode status) {
            if (status == StatusCode.LOGINED) {
                Observers.notify(SYNC, LoginSyncStatus.BEGIN_SYNC);
                ImMessages.deliver();
                Observers.notify(SYNC, LoginSyncStatus.SYNC_COMPLETED);
            }
        }
    };

    /** Called by NIMClient.init; registering twice keeps one registration. */
    public static void registerSync() {
        Observers.observe(SdkState.ONLINE_STATUS, SYNC_ON_LOGIN, true);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        Observers.observe(SdkState.ONLINE_STATUS, observer, register);
    }

    @Override
    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        Observers.observe(SYNC, observer, register);
    }
}
