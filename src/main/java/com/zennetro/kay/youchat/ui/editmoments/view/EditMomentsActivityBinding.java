package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Binds EditMomentsActivity. The constructor only stores the target; the view fields are never
 * assigned here.
 */
public class EditMomentsActivityBinding<T extends EditMomentsActivity> implements Unbinder
{

    static {
        fixHelper.fixfunc(new int[]{7849, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected T target;
    private View cancelView;
    private View publishView;

    public EditMomentsActivityBinding(T target, Finder finder, Object source) {
        this.target = target;
    }

}
