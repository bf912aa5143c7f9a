package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

public class TelLoginFragment_Unbinder<T extends TelLoginFragment> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{6606, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only the target is kept. The finder and the source object are ignored.
     */
    public TelLoginFragment_Unbinder(T t, Finder finder, Object obj) {
        this.target = t;
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
