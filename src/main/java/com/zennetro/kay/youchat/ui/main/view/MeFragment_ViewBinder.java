package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class MeFragment_ViewBinder implements ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{9791, 9792, 9793});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MeFragment_ViewBinder() {
    }

    public Unbinder bindTarget(final Finder finder, final MeFragment target, Object source) {
        return new MeFragmentUnbinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(final Finder finder, final Object target, Object source) {
        return bindTarget(finder, (MeFragment) target, source);
    }
}
