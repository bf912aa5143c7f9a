/*
 * Key listener that closes the member popup when the Back key arrives. It returns false, so the
 * event still propagates.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.KeyEvent;
import android.view.View;

class LiveBaseActivity$21
    implements android.view.View.OnKeyListener
{

    LiveBaseActivity$21(LiveBaseActivity livebaseactivity)
    {
        super();
        activity = livebaseactivity;
    }

    public boolean onKey(View view, int i, KeyEvent keyevent)
    {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Both the down and the up event reach here, so
        // dismissMemberPopup can run twice for one press.
        if (i == 4)
        {
            activity.dismissMemberPopup();
        }
        return false;
    }

    final LiveBaseActivity activity;
}
