/*
 * Lets the view-binding library bind a FollowFragment: bind casts the target and bindView returns
 * a FollowFragmentUnbinder built from the fragment, the finder and the source object.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class FollowFragment_ViewBinder implements ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{7461, 7462, 7463});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FollowFragment_ViewBinder() {
    }

    public Unbinder bindView(Finder finder, FollowFragment followFragment, Object obj) {
        return new FollowFragmentUnbinder<>(followFragment, finder, obj);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // A target that is not a FollowFragment fails here with ClassCastException.
        return bindView(finder, (FollowFragment) target, source);
    }
}
