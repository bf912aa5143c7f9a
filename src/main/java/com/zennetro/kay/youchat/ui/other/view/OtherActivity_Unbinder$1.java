/*
 * Click listener attached to the iv_back view by OtherActivity_Unbinder; it forwards each accepted
 * click to close on the activity given at construction. The debouncing base class suppresses
 * repeat clicks arriving in quick succession before doClick runs.
 */
package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class OtherActivity_Unbinder$1 extends DebouncingOnClickListener {

    static {
        fixHelper.fixfunc(new int[]{8861, 8862});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OtherActivity activity;
    OtherActivity_Unbinder target;

    OtherActivity_Unbinder$1(OtherActivity_Unbinder target, OtherActivity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.close();
    }
}
