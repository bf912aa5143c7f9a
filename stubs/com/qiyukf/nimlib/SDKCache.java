/*
 * Stand-in for the customer-service SDK's global state: the application context and the name of
 * its preferences file, both set when the SDK is initialised.
 */
package com.qiyukf.nimlib;

import android.content.Context;

public class SDKCache {

    private static Context context;
    private static String appKey;

    public static void init(Context ctx, String key) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appKey = key;
    }

    public static Context getContext() {
        return context;
    }

    public static String getPrefsName() {
        return "Unicorn." + appKey;
    }
}
