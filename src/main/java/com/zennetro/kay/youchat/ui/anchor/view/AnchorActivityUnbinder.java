package com.zennetro.kay.youchat.ui.anchor.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Only the target is kept by the constructor. The finder and source are not stored, and unbind()
 * is native.
 */
public class AnchorActivityUnbinder<T extends AnchorActivity> implements Unbinder {
    protected T target;

    private View sourceView;

    // Binds the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{7382, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AnchorActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
