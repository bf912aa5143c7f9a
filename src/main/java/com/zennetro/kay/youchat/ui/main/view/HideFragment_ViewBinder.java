/*
 * Lets the view-binding library bind a HideFragment: bind casts the target and bindView returns a
 * HideFragmentUnbinder built from the fragment, the finder and the source object.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class HideFragment_ViewBinder implements ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{6508, 6509, 6510});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HideFragment_ViewBinder() {
    }

    public Unbinder bindView(Finder finder, HideFragment hideFragment, Object obj) {
        return new HideFragmentUnbinder<>(hideFragment, finder, obj);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // A target that is not a HideFragment fails here with ClassCastException.
        return bindView(finder, (HideFragment) target, source);
    }
}
