/*
 * Handles clicks on the close button wired up by AnchorActivityUnbinder: each accepted click calls
 * leave on the activity. DebouncingOnClickListener ignores further clicks until its re-enable post
 * runs, so a quick double tap calls leave once.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class AnchorActivityClickListener extends DebouncingOnClickListener {
    AnchorActivityUnbinder unbinder;
    AnchorActivity activity;

    // Binds the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11412, 11413});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps both the unbinder and the activity for doClick.
     */
    AnchorActivityClickListener(AnchorActivityUnbinder unbinder, AnchorActivity activity) {
        this.unbinder = unbinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.leave();
    }

}
