package com.netease.nimlib.protocol.lbs;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;

/**
 * Serializable link settings. The constructor sets only name, links and priority, leaving
 * backupLinks null, retryCount and timeout 0, and secure false.
 */
public final class LinkConfig
        implements Serializable {
    String name;
    String[] links;
    String[] backupLinks;
    int retryCount;
    int timeout;
    int priority;
    boolean secure;

    static {
        fixHelper.fixfunc(new int[]{1004, 1005, 1006, 1007});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public LinkConfig(String name, String[] links, int priority) {
        this.name = name;
        this.links = links;
        this.priority = priority;
    }

    public final native void a(String[] links);

    public final native boolean a();

    public final native String b();
}
