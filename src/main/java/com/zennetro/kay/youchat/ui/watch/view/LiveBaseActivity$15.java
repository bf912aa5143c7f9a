/*
 * Click handler that only dismisses the activity's shared tipDialog, which must already exist when
 * the click arrives.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

class LiveBaseActivity$15
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$15(LiveBaseActivity livebaseactivity)
    {
        super();
        activity = livebaseactivity;
    }

    public void onClick(View view)
    {
        activity.tipDialog.dismiss();
    }

    final LiveBaseActivity activity;
}
