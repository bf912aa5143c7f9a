package com.netease.nimlib.protocol.lbs;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable that holds the manager to refresh and whether the refresh is forced; the constructor
 * sets both fields.
 */
final class LbsRefreshTask implements Runnable {
    boolean force;
    LbsManager owner;

    static {
        fixHelper.fixfunc(new int[]{1034, 1035});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    LbsRefreshTask(LbsManager owner, boolean force) {
        this.owner = owner;
        this.force = force;
    }

    @Override
    public final void run() {
        // A plain refresh runs only while one is still wanted, so a queued duplicate does nothing.
        if (force || LbsManager.isRefreshing(owner)) {
            LbsManager.requestLbs(owner, LbsManager.buildLbsUrl(owner));
        }
    }
}
