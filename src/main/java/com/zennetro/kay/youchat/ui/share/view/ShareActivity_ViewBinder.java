/*
 * Butter Knife view binder for ShareActivity: the typed bind wraps target, finder and source in a
 * new unbinder, and the Object overload casts the target and delegates, so a target that is not a
 * ShareActivity throws ClassCastException.
 */
package com.zennetro.kay.youchat.ui.share.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

/**
 * Binds ShareActivity's views through ShareActivityUnbinder. The static block runs once when
 * the class loads.
 */
public final class ShareActivity_ViewBinder implements ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{8336, 8337, 8338});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Unbinder bind(Finder finder, ShareActivity target, Object source) {
        return new ShareActivityUnbinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bind(finder, (ShareActivity) target, source);
    }

}
