/*
 * Click handler for the About Us toolbar back button: it casts the host activity to
 * SettingsActivity and asks it to show the main settings page again.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class AboutUsFragment$1 implements View.OnClickListener {
    AboutUsFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{9363, 9364});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutUsFragment$1(AboutUsFragment fragment) {
        val$a = fragment;
    }

    @Override
    public void onClick(View view) {
        ((SettingsActivity) val$a.getActivity()).showSettings();
    }
}
