package com.zennetro.kay.youchat.ui.share.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

/**
 * Binds ShareActivity's views through the two native bind methods. The static block runs once when
 * the class loads.
 */
public final class ShareActivity_ViewBinder implements ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{8336, 8337, 8338});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    native public Unbinder bind(Finder finder, ShareActivity target, Object source);

    @Override
    public native Unbinder bind(Finder finder, Object target, Object source);

}
