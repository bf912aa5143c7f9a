/*
 * Click handler that opens ConcernActivity with the data extra "funs" and the shown user's uid.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.content.Intent;
import android.view.View;

import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.ui.concern.view.ConcernActivity;

class LiveBaseActivity$22
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$22(LiveBaseActivity livebaseactivity, OtherInfo otherinfo)
    {
        super();
        activity = livebaseactivity;
        info = otherinfo;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(activity, ConcernActivity.class);
        // This data value is the only difference from the handler that passes "concern" for the
        // same screen.
        intent.putExtra("data", "funs");
        intent.putExtra("uid", info.getUid());
        activity.startActivity(intent);
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
}
