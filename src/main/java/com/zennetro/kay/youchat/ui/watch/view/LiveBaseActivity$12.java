/*
 * Click handler that asks the activity to start a link and then marks the button as done by
 * swapping its background and text.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;
import android.widget.Button;

import com.zennetro.kay.youchat.R;

class LiveBaseActivity$12
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$12(LiveBaseActivity livebaseactivity, Button button)
    {
        super();
        activity = livebaseactivity;
        this.button = button;
    }

    public void onClick(View view)
    {
        activity.onLinkRequested();
        // The button is restyled at once, without waiting for any result from onLinkRequested.
        button.setBackgroundResource(R.drawable.follow_end_btn_pressed);
        button.setText(R.string.txt_follow_over);
    }

    final LiveBaseActivity activity;
    final Button button;
}
