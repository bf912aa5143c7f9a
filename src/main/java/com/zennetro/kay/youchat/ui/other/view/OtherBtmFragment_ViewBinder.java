/*
 * Binds an OtherBtmFragment. bind casts the target, and creating the Unbinder performs every
 * lookup and listener setup at once. The caller must keep the returned Unbinder to release the
 * bindings later.
 */
package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class OtherBtmFragment_ViewBinder implements ViewBinder {

    static {
        fixHelper.fixfunc(new int[]{5098, 5099, 5100});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Unbinder bindFragment(Finder finder, OtherBtmFragment target, Object source) {
        return new OtherBtmFragment_Unbinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindFragment(finder, (OtherBtmFragment) target, source);
    }
}
