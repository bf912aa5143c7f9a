package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Holds the activity it was bound to. The constructor ignores the finder and source arguments.
 */
public class ExchangeHistoryActivity_Unbinder<T extends ExchangeHistoryActivity>
        implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{7252, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ExchangeHistoryActivity_Unbinder(T target, Finder finder, Object source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
