package com.zennetro.kay.youchat.ui.edit.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

/**
 * ButterKnife ViewBinder for EditActivity. bind is the interface entry point and bindTarget its
 * typed form.
 */
public final class EditActivity_ViewBinder implements ViewBinder {
    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{4269, 4270, 4271});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EditActivity_ViewBinder() {
    }

    @Override
    public native Unbinder bind(Finder finder, Object target, Object source);

    public native Unbinder bindTarget(Finder finder, EditActivity target, Object source);
}
