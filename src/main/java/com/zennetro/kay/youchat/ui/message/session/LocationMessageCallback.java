/*
 * Location provider for the UI kit. openMap receives longitude, latitude and a geo string, but its
 * body is empty, so a request to open a map has no effect here.
 */
package com.zennetro.kay.youchat.ui.message.session;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class LocationMessageCallback implements com.jalnolia.uikit.LocationProvider {
    static {
        fixHelper.fixfunc(new int[]{2584, 2585});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String geo) {
    }
}
