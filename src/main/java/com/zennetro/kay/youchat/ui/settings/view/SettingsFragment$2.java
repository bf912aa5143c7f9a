package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Listener for the logout slot, keeping the fragment in val$a. onClick is native.
 */
class SettingsFragment$2 implements View.OnClickListener {
    SettingsFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{9642, 9643});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingsFragment$2(SettingsFragment fragment) {
        val$a = fragment;
    }

    @Override
    public native void onClick(View v);
}
