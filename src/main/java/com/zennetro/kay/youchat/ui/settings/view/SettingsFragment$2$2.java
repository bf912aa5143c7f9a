package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import com.zennetro.kay.youchat.thirdplatform.netease.NetEaseManager;
import com.zennetro.kay.youchat.ui.login.view.LoginActivity;

/**
 * Second listener nested in the logout listener, kept in val$a. onClick is native.
 */
class SettingsFragment$2$2 implements View.OnClickListener {
    SettingsFragment$2 val$a;

    static {
        fixHelper.fixfunc(new int[]{7424, 7425});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingsFragment$2$2(SettingsFragment$2 listener) {
        val$a = listener;
    }

    @Override
    public void onClick(View v) {
        SettingsFragment.access$2600(val$a.val$a).dismiss();
        Activity activity = val$a.val$a.getActivity();
        // Leaves the IM account, then opens the login screen on a new task; LoginActivity clears the
        // stored session when it is started with action "logout".
        NetEaseManager.logout();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("action", "logout");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
