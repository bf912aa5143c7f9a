/*
 * Butterknife unbinder for MyMusicFragment. unbind clears the fragment's recyclerView field and
 * drops the target.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

public class MyMusicFragmentUnbinder<T extends MyMusicFragment> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{6166, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyMusicFragmentUnbinder(T target, Finder finder, Object source) {
        super();
        this.target = target;
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice finds target null and throws IllegalStateException, so each binding is
        // unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        this.target = null;
    }
}
