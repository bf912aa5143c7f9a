/*
 * Click handler that only dismisses the activity's alertDialog, with no follow-up call, unlike the
 * handler that also calls onLinkCancelled.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

class LiveBaseActivity$17
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$17(LiveBaseActivity livebaseactivity)
    {
        super();
        activity = livebaseactivity;
    }

    public void onClick(View view)
    {
        activity.alertDialog.dismiss();
    }

    final LiveBaseActivity activity;
}
