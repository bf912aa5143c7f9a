/*
 * Click handler that closes the dialog it was built with and then finishes the owning activity, so
 * one tap leaves the screen.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

import com.zennetro.kay.youchat.widget.CenterDialog;

class LiveBaseActivity$1
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$1(LiveBaseActivity livebaseactivity, CenterDialog centerdialog)
    {
        super();
        activity = livebaseactivity;
        dialog = centerdialog;
    }

    public void onClick(View view)
    {
        // The dialog is dismissed first so it is no longer showing when the activity finishes.
        dialog.dismiss();
        activity.finish();
    }

    final LiveBaseActivity activity;
    final CenterDialog dialog;
}
