/*
 * Click listener attached to the other_item_care view by OtherActivity_Unbinder; it forwards each
 * accepted click to addCareList on the activity given at construction. The debouncing base class
 * suppresses rapid repeat clicks before doClick runs.
 */
package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class OtherActivity_Unbinder$5 extends DebouncingOnClickListener {

    static {
        fixHelper.fixfunc(new int[]{8586, 8587});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OtherActivity activity;
    OtherActivity_Unbinder target;

    OtherActivity_Unbinder$5(OtherActivity_Unbinder target, OtherActivity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.addCareList();
    }
}
