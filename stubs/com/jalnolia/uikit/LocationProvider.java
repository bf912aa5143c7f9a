/*
 * Stand-in for the chat UI kit's location provider (the kit is not served): opens a map for a
 * location message.
 */
package com.jalnolia.uikit;

import android.content.Context;

public interface LocationProvider {
    void openMap(Context context, double longitude, double latitude, String address);
}
