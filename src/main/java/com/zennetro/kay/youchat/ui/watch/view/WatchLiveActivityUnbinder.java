package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

public class WatchLiveActivityUnbinder<T extends WatchLiveActivity> implements Unbinder {
    protected T target;
    private View view;

    static {
        fixHelper.fixfunc(new int[]{10575, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * finder and source are accepted for the Unbinder signature but are not read here.
     */
    public WatchLiveActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.view = null;
        this.target = null;
    }
}
