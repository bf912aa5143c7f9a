/*
 * Butter Knife binding for one selected-photo view holder. The constructor finds the required
 * ImageView sdv_selected_photo in source and stores it on the holder. unbind clears that field and
 * the target.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

import android.widget.ImageView;

/**
 * Binds a SelectedPhotoAdapter.ViewHolder's photo view.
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
        // This fails when the id is missing or the view is not an ImageView. The quoted text
        // appears in that error.
        target.sdv_selected_photo = finder.findRequiredViewAsType(source, R.id.sdv_selected_photo, "field 'sdv_selected_photo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.sdv_selected_photo = null;
        this.target = null;
    }

}
