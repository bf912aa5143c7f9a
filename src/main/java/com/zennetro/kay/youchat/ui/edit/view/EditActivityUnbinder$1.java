/*
 * Click listener for the area row, attached by EditActivity_ViewBinder. It forwards each accepted
 * click to the activity's editArea.
 */
package com.zennetro.kay.youchat.ui.edit.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class EditActivityUnbinder$1 extends DebouncingOnClickListener {
    EditActivity activity;
    EditActivityUnbinder parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{7837, 7838});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditActivityUnbinder$1(EditActivityUnbinder unbinder, EditActivity activity) {
        this.activity = activity;
        this.parent = unbinder;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base class calls this only when clicks are enabled. It disables
        // them until its posted re-enable step runs.
        activity.editArea();
    }
}
