/*
 * Click listener that the moments unbinder attaches to the moments_back view. Each click that
 * passes the debouncing base class reaches doClick, which calls back() on the activity given at
 * construction.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import butterknife.internal.DebouncingOnClickListener;

class MomentsActivityUnbinder$1 extends DebouncingOnClickListener {
    MomentsActivityUnbinder unbinder;
    ZhanLeMemontsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8024, 8025});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsActivityUnbinder$1(MomentsActivityUnbinder paramMomentsActivityUnbinder, ZhanLeMemontsActivity paramZhanLeMemontsActivity) {
        this.unbinder = paramMomentsActivityUnbinder;
        this.activity = paramZhanLeMemontsActivity;
    }

    @Override
    public void doClick(View paramView) {
        // The clicked view is ignored; only the held activity receives the event.
        activity.back();
    }
}
