/*
 * Entry point for binding AnchorActivity's views. bind casts the target, which throws
 * ClassCastException for any other type, and hands it with the finder and source to a new
 * AnchorActivityUnbinder. That constructor does the lookups, so the returned Unbinder must be kept
 * to clear them later.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class AnchorActivity_ViewBinder implements ViewBinder {
    // Binds the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11160, 11161, 11162});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (AnchorActivity) target, source);
    }

    public Unbinder bindTarget(Finder finder, AnchorActivity target, Object source) {
        return new AnchorActivityUnbinder<>(target, finder, source);
    }

}
