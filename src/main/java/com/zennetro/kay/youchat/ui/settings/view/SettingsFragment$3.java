/*
 * Tap counter for the hidden door view. val$a is a ten-slot array of tap times that the listener
 * keeps between clicks. Each click shifts the array left and records the newest time. If the
 * oldest slot falls within the three-second window, the click clears the array and opens a dialog
 * with the version, login uid, level and test-server flag.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Context;
import android.os.SystemClock;
import android.widget.TextView;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.CommonUtils;
import com.zennetro.kay.youchat.widget.CenterDialog;
import java.util.Arrays;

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
    public void onClick(View v) {
        // Keeps the times of the last ten taps; ten taps within three seconds open a dialog with the
        // build and account details.
        System.arraycopy(val$a, 1, val$a, 0, val$a.length - 1);
        val$a[val$a.length - 1] = SystemClock.uptimeMillis();
        // Example: taps at 1000, 1200 … 2800 ms leave slot 0 at 1000, and 1000 >= 2800 - 3000, so
        // the tenth tap opens the dialog. Until ten taps are recorded, slot 0 stays 0, which fails
        // the test once uptime passes three seconds.
        if (val$a[0] >= SystemClock.uptimeMillis() - 3000) {
            // Zeroing the slots means another ten taps are needed before the dialog opens again.
            Arrays.fill(val$a, 0);
            Context context = val$b.getActivity();
            CenterDialog dialog = new CenterDialog(context, R.layout.dialog_door, R.style.dialog_tran);
            // Stored so that SettingsFragment$3$1 can dismiss it.
            SettingsFragment.access$3000(val$b, dialog);
            dialog.show();
            ((TextView) dialog.findViewById(R.id.tv_door_info)).setText(context.getString(R.string.door_info,
                    CommonUtils.getVersionCode(context), AppConfig.getLoginUid(), AppConfig.getLevel(),
                    String.valueOf(AppConfig.isTestServer())));
            dialog.findViewById(R.id.tv_door_close).setOnClickListener(new SettingsFragment$3$1(this));
        }
    }
}
