package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

public class OtherBtmFragment_Unbinder<T extends OtherBtmFragment> implements Unbinder {

    static {
        fixHelper.fixfunc(new int[]{4083, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected T target;
    private View view2131756193;
    private View view2131756195;

    public OtherBtmFragment_Unbinder(final T target, Finder finder, Object source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
