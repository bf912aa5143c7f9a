/*
 * Click listener for both exit buttons of the watch screen; ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps, and each accepted click calls close() on the
 * activity.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class WatchLiveActivityUnbinder$1 extends DebouncingOnClickListener {
    WatchLiveActivity activity;
    WatchLiveActivityUnbinder owner;

    static {
        fixHelper.fixfunc(new int[]{11189, 11190});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WatchLiveActivityUnbinder$1(WatchLiveActivityUnbinder owner, WatchLiveActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.close();
    }
}
