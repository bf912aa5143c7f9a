/*
 * Holds a named set of main and backup link strings and hands them out in turn, counting the calls
 * in retryCount.
 */
package com.netease.nimlib.protocol.lbs;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;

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

    /**
     * Replaces the backups; a null argument leaves only the main links.
     */
    public final void a(String[] links) {
        this.backupLinks = links;
    }

    /**
     * True when either list has an entry, which is the condition LbsManager.c() checks before
     * calling b().
     */
    public final boolean a() {
        return (links != null && links.length > 0) || (backupLinks != null && backupLinks.length > 0);
    }

    public final String b() {
        // Main links first, then the backups, moving on one at each call and starting over at the end.
        int mainCount = links == null ? 0 : links.length;
        int total = mainCount + (backupLinks == null ? 0 : backupLinks.length);
        if (total == 0) {
            return null;
        }
        // With 2 main links and 1 backup, calls give indices 0, 1, 2, 0: main, main, backup, then
        // the first main link again.
        int index = retryCount++ % total;
        return index < mainCount ? links[index] : backupLinks[index - mainCount];
    }
}
