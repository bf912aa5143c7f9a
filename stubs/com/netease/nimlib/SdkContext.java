/*
 * Stand-in for the IM SDK's global context (the SDK is not served): the app context, the options
 * given to NIMClient.init and the account now logged in.
 */
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

public final class SdkContext {
    private static Context context;
    private static SDKOptions options = new SDKOptions();
    private static volatile String account;

    public static void init(Context appContext, SDKOptions sdkOptions) {
        context = appContext == null ? null : appContext.getApplicationContext();
        options = sdkOptions != null ? sdkOptions : new SDKOptions();
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String value) {
        account = value;
    }
}
