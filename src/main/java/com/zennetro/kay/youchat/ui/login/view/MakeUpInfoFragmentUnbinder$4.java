/*
 * MakeUpInfoFragmentUnbinder creates this listener with itself and the fragment. Each accepted
 * click is forwarded to editAge until unbind sets the view's listener to null.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

/**
 * Listener for rl_mk_age; its binding names editAge. Repeated quick clicks are ignored by the
 * debouncing base.
 */
class MakeUpInfoFragmentUnbinder$4 extends DebouncingOnClickListener {
    /**
     * Held for as long as the listener is attached, so the view keeps the fragment reachable
     * through it.
     */
    MakeUpInfoFragment val$target;
    MakeUpInfoFragmentUnbinder this$0;

    static {
        fixHelper.fixfunc(new int[]{7069, 7070});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MakeUpInfoFragmentUnbinder$4(MakeUpInfoFragmentUnbinder this$0, MakeUpInfoFragment makeUpInfoFragment) {
        this.this$0 = this$0;
        this.val$target = makeUpInfoFragment;
    }

    @Override
    public void doClick(View v) {
        // Called from the base's onClick only for a click it accepts.
        val$target.editAge();
    }
}
