/*
 * Butterknife entry point for TelLoginFragment. bind casts the target and delegates to
 * createUnbinder, which builds a TelLoginFragment_Unbinder from the finder, fragment and source.
 * The returned Unbinder is the handle used later to clear those bindings.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class TelLoginFragment_ViewBinder implements ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{3838, 3839, 3840});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TelLoginFragment_ViewBinder() {
    }

    public Unbinder createUnbinder(Finder finder, TelLoginFragment telLoginFragment, Object source) {
        return new TelLoginFragment_Unbinder<>(telLoginFragment, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // A target that is not a TelLoginFragment fails this cast with a ClassCastException.
        return createUnbinder(finder, (TelLoginFragment) target, source);
    }
}
