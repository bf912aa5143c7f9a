/*
 * Click handler that opens the contribution chart screen for the user shown in the popup.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.content.Intent;
import android.view.View;

import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.ui.contributioncharts.view.ContributionchartsActivity;

class LiveBaseActivity$11
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$11(LiveBaseActivity livebaseactivity, OtherInfo otherinfo)
    {
        super();
        activity = livebaseactivity;
        info = otherinfo;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(activity, ContributionchartsActivity.class);
        // The key here is upper-case "UID", while the other launchers in this package pass "uid".
        // The receiving screen must read this exact key.
        intent.putExtra("UID", info.getUid());
        activity.startActivity(intent);
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
}
