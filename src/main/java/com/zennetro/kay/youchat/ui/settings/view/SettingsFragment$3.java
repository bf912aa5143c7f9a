package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Door-view listener: val$a is the shared tap-time array and val$b is the fragment. onClick is
 * native.
 */
class SettingsFragment$3 implements View.OnClickListener {
    long[] val$a;
    SettingsFragment val$b;

    static {
        fixHelper.fixfunc(new int[]{9681, 9682});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingsFragment$3(SettingsFragment fragment, long[] hits) {
        val$b = fragment;
        val$a = hits;
    }

    @Override
    public native void onClick(View v);
}
