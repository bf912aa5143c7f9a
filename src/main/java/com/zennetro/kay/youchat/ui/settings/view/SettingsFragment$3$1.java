/*
 * Close button of the hidden details dialog: it dismisses the dialog held in the fragment's
 * loadingDialog, reaching the fragment through val$b of its SettingsFragment$3.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SettingsFragment$3$1 implements View.OnClickListener {
    SettingsFragment$3 val$a;

    static {
        fixHelper.fixfunc(new int[]{9365, 9366});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingsFragment$3$1(SettingsFragment$3 listener) {
        val$a = listener;
    }

    @Override
    public void onClick(View v) {
        SettingsFragment.access$2600(val$a.val$b).dismiss();
    }
}
