package com.zennetro.kay.youchat.widget.gift;

import android.content.Context;

/**
 * Holds the application context for the gift widgets. The live screens call init when they open,
 * before any gift is shown.
 */
public class GiftManager {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
