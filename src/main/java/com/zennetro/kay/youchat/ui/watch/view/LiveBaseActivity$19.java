/*
 * Click handler that closes the dialog it was built with and opens the recharge screen, leaving
 * the current activity running beneath it.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.content.Intent;
import android.view.View;

import com.zennetro.kay.youchat.ui.recharge.view.RechageActivity;
import com.zennetro.kay.youchat.widget.CenterDialog;

class LiveBaseActivity$19
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$19(LiveBaseActivity livebaseactivity, CenterDialog centerdialog)
    {
        super();
        activity = livebaseactivity;
        dialog = centerdialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
        // The intent carries no extras.
        Intent intent = new Intent(activity, RechageActivity.class);
        activity.startActivity(intent);
    }

    final LiveBaseActivity activity;
    final CenterDialog dialog;
}
