package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Holds the bound OtherActivity and one View field per click target. The constructor ignores
 * finder and source, and unbind is native.
 */
public class OtherActivity_Unbinder<T extends OtherActivity> implements Unbinder {

    static {
        fixHelper.fixfunc(new int[]{3915, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected T target;
    private View view2131755425;
    private View view2131755424;
    private View view2131755428;
    private View view2131755429;
    private View view2131755614;
    private View view2131755447;
    private View view2131755615;

    public OtherActivity_Unbinder(final T target, Finder finder, Object source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
