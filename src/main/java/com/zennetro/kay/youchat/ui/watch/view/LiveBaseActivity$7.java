/*
 * Debounced click handler that opens ConcernActivity with the data extra "concern" and the shown
 * user's uid. It differs from the handler that passes "funs" only in that extra and in going
 * through onSafeClick.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.content.Intent;
import android.view.View;

import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.ui.concern.view.ConcernActivity;

class LiveBaseActivity$7 extends DebouncedClickListener
{

    LiveBaseActivity$7(LiveBaseActivity livebaseactivity, OtherInfo otherinfo)
    {
        super();
        activity = livebaseactivity;
        info = otherinfo;
    }

    @Override
    protected void onSafeClick(View view)
    {
        Intent intent = new Intent(activity, ConcernActivity.class);
        intent.putExtra("data", "concern");
        intent.putExtra("uid", info.getUid());
        activity.startActivity(intent);
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
}
