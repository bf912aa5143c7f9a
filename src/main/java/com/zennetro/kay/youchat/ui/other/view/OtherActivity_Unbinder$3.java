/*
 * Click listener attached to the ll_funs container by OtherActivity_Unbinder; it forwards each
 * accepted click to getFansList on the activity given at construction. The debouncing base class
 * suppresses rapid repeat clicks before doClick runs.
 */
package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class OtherActivity_Unbinder$3 extends DebouncingOnClickListener {

    static {
        fixHelper.fixfunc(new int[]{9024, 9025});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OtherActivity activity;
    OtherActivity_Unbinder target;

    OtherActivity_Unbinder$3(OtherActivity_Unbinder target, OtherActivity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.getFansList();
    }
}
