package com.zennetro.kay.youchat.ui.edit.view.pickerview.util;

import android.os.Handler;

/**
 * Holds the Handler of the screen that shows the date picker (set when the screen starts, cleared
 * with null when it goes away), so the picker can reach that screen's thread.
 */
public class PickerBridge {

    private static Handler handler;

    public static void setHandler(Handler h) {
        handler = h;
    }

    public static Handler getHandler() {
        return handler;
    }
}
