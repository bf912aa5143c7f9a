package com.zennetro.kay.youchat.ui.message.nim.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennetro.kay.youchat.ui.message.nim.MessageUiConfig;

/**
 * The preferences file of the IM settings. init runs at start-up, after MessageUiConfig.init.
 */
public class NimConfig {

    private static final String PREFS_NAME = "nim_config";
    private static SharedPreferences preferences;

    public static void init() {
        preferences = MessageUiConfig.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            init();
        }
        return preferences;
    }
}
