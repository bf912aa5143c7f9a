package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Binds a SelectedPhotoAdapter.ViewHolder. The constructor only stores the target.
 */
public class SelectedPhotoViewHolderBinding<T extends SelectedPhotoAdapter.ViewHolder> implements Unbinder
{

    static {
        fixHelper.fixfunc(new int[]{5500, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected T target;

    public SelectedPhotoViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;
    }

}
