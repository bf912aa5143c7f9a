/*
 * Click handler for the toolbar's logout text. Each click builds a new CenterDialog, stores it in
 * the fragment's loadingDialog so the button handlers can dismiss it, shows it, and then sets its
 * title and its two buttons.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.CenterDialog;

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
    public void onClick(View v) {
        // Asks before logging out: cancel closes the dialog, confirm logs out.
        CenterDialog dialog = new CenterDialog(val$a.getActivity(), R.layout.dialog_logout, R.style.dialog_tran);
        // Replaces any earlier dialog reference, so both buttons dismiss the dialog that was
        // stored last.
        SettingsFragment.access$3000(val$a, dialog);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.tip_confirm_logout);
        dialog.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new SettingsFragment$2$1(this));
        // SettingsFragment$2$2 handles confirm.
        dialog.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new SettingsFragment$2$2(this));
    }
}
