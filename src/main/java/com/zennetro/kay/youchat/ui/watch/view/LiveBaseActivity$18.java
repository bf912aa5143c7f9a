/*
 * Broadcast receiver for the system close-dialogs action. It reads the "reason" extra and logs
 * which of two reasons triggered it, home key or recent apps. It only logs: the activity reference
 * it keeps is never used, and every other action falls through with no effect.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zennetro.kay.youchat.common.LogUtil;

class LiveBaseActivity$18 extends BroadcastReceiver
{

    LiveBaseActivity$18(LiveBaseActivity livebaseactivity)
    {
        super();
        activity = livebaseactivity;
        // The three strings are plain fields set once here and never changed in this class.
        reasonExtraName = "reason";
        homeKeyReason = "homekey";
        recentAppsReason = "recentapps";
    }

    public void onReceive(Context context, Intent intent)
    {
        if (intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
        {
            String reason = intent.getStringExtra(reasonExtraName);
            LogUtil.logDebug((new StringBuilder()).append("reason: ").append(reason).toString());
            // TextUtils.equals accepts null, so an intent without a reason extra matches neither
            // case and only the first debug line is logged.
            if (TextUtils.equals(reason, homeKeyReason))
            {
                LogUtil.logDebug("home\u952E\u89E6\u53D1\u4E86");
                return;
            }
            if (TextUtils.equals(reason, recentAppsReason))
            {
                LogUtil.logDebug("\u957F\u6309home\u952E");
                return;
            }
        }
    }

    final LiveBaseActivity activity;
    String homeKeyReason;
    String recentAppsReason;
    String reasonExtraName;
}
