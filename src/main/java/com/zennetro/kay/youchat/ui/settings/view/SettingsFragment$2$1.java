/*
 * Cancel button of the logout confirmation dialog: it dismisses the dialog stored in the
 * fragment's loadingDialog field, which SettingsFragment$2 set before showing the dialog.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SettingsFragment$2$1 implements View.OnClickListener {
    SettingsFragment$2 val$a;

    static {
        fixHelper.fixfunc(new int[]{7450, 7451});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingsFragment$2$1(SettingsFragment$2 listener) {
        val$a = listener;
    }

    @Override
    public void onClick(View v) {
        SettingsFragment.access$2600(val$a.val$a).dismiss();
    }
}
