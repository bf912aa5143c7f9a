/*
 * Click handler that closes the activity's alertDialog and then calls onLinkCancelled. The dialog
 * is closed before the activity is notified.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

class LiveBaseActivity$16
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$16(LiveBaseActivity livebaseactivity)
    {
        super();
        activity = livebaseactivity;
    }

    public void onClick(View view)
    {
        activity.alertDialog.dismiss();
        activity.onLinkCancelled();
    }

    final LiveBaseActivity activity;
}
