/*
 * Click listener with an empty onClick, so a view given it reacts to taps with no action.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

class LiveBaseActivity$13
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$13(LiveBaseActivity livebaseactivity)
    {
        super();
        activity = livebaseactivity;
    }

    public void onClick(View view)
    {
    }

    final LiveBaseActivity activity;
}
