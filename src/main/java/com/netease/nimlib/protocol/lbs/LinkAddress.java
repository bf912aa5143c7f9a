/*
 * Holds one server host and port, tells whether both are usable, and prints them as host:port.
 */
package com.netease.nimlib.protocol.lbs;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class LinkAddress {
    public int port;
    public String host;

    static {
        fixHelper.fixfunc(new int[]{1514, 1515, 1516});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The port stays 0 until the public field is set, so a() returns false until then.
     */
    public LinkAddress(String host) {
        this.host = host;
    }

    public final boolean a() {
        // Usable once it has a host and a port in range.
        return host != null && host.length() > 0 && port > 0 && port <= 65535;
    }

    @Override
    public final String toString() {
        return host + ":" + port;
    }
}
