/*
 * Click handler that just dismisses the dialog it was built with, unlike the similar handlers that
 * also finish the activity or open recharge.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

import com.zennetro.kay.youchat.widget.CenterDialog;

class LiveBaseActivity$20
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$20(LiveBaseActivity livebaseactivity, CenterDialog centerdialog)
    {
        super();
        activity = livebaseactivity;
        dialog = centerdialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }

    final LiveBaseActivity activity;
    final CenterDialog dialog;
}
