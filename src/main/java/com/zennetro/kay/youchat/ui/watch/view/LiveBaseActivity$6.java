/*
 * Debounced click handler that opens OtherActivity for the popup's user, passing the uid under the
 * lower-case "uid" key. The work runs in onSafeClick rather than onClick.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.content.Intent;
import android.view.View;

import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;

class LiveBaseActivity$6 extends DebouncedClickListener
{

    LiveBaseActivity$6(LiveBaseActivity livebaseactivity, OtherInfo otherinfo)
    {
        super();
        activity = livebaseactivity;
        info = otherinfo;
    }

    @Override
    protected void onSafeClick(View view)
    {
        Intent intent = new Intent(activity, OtherActivity.class);
        intent.putExtra("uid", info.getUid());
        activity.startActivity(intent);
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
}
