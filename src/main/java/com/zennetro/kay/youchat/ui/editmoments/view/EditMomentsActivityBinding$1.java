/*
 * Click listener for the edit-moments back view. Butter Knife's DebouncingOnClickListener drops
 * rapid repeat clicks, and each click it accepts calls back() on the activity passed to the
 * constructor.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class EditMomentsActivityBinding$1 extends DebouncingOnClickListener
{

    static {
        fixHelper.fixfunc(new int[]{8744, 8745});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditMomentsActivity activity;
    EditMomentsActivityBinding binding;

    EditMomentsActivityBinding$1(EditMomentsActivityBinding binding, EditMomentsActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // activity is set in the constructor and never reassigned, so this calls back() on the
        // activity the binding was made for.
        activity.back();
    }
}
