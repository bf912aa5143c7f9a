/*
 * Click handler for the blacklist toolbar back button: it asks SettingsActivity to switch back to
 * the main settings page.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BlackListFragment$5 implements View.OnClickListener {
    BlackListFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{3630, 3631});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BlackListFragment$5(BlackListFragment fragment) {
        val$a = fragment;
    }

    @Override
    public void onClick(View view) {
        ((SettingsActivity) val$a.getActivity()).showSettings();
    }
}
