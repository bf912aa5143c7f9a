/*
 * Click handler that toggles manager status for the popup's user. The direction is tracked by the
 * activity's isManager flag, not by the checkbox state. It calls onUserOperation with 1 and 1 to
 * grant or 1 and 0 to revoke, then brings the checkbox and its label into line.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;

class LiveBaseActivity$5
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$5(LiveBaseActivity livebaseactivity, String s, OtherInfo otherinfo)
    {
        super();
        activity = livebaseactivity;
        roomId = s;
        info = otherinfo;
    }

    public void onClick(View view)
    {
        // Because the shared isManager flag picks the direction, it must match the shown user when
        // the popup opens, or the first tap does the opposite.
        if (!activity.isManager)
        {
            activity.onUserOperation(roomId, info.getUid(), info.getNickname(), 1, 1);
            activity.manageCheckBox.setChecked(true);
            activity.manageCheckBox.setText(R.string.set_management_cancle);
            activity.isManager = true;
            return;
        } else
        {
            activity.onUserOperation(roomId, info.getUid(), info.getNickname(), 1, 0);
            activity.manageCheckBox.setChecked(false);
            activity.manageCheckBox.setText(R.string.set_management_management);
            activity.isManager = false;
            return;
        }
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
    final String roomId;
}
