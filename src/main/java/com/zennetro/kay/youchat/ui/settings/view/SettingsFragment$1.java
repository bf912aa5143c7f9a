/*
 * Toolbar back button handler on the main settings page: it finishes the host activity, closing
 * settings entirely rather than switching to another page.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SettingsFragment$1 implements View.OnClickListener {
    SettingsFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{9845, 9846});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingsFragment$1(SettingsFragment fragment) {
        val$a = fragment;
    }

    @Override
    public void onClick(View view) {
        val$a.getActivity().finish();
    }
}
