/*
 * Checked-change handler for the mute box in the member popup. It refuses to mute oneself and
 * forces the box back off. Otherwise it sends the new state to onUserOperationDetailed with -2 and
 * 1 for on or 0 for off, and updates the box text. When operationType is 42, it also sends a
 * session message through onMessageSent with "1" or "0".
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.widget.CompoundButton;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.ToastUtil;

class LiveBaseActivity$4
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    LiveBaseActivity$4(LiveBaseActivity livebaseactivity, String s, OtherInfo otherinfo, String s1, int i, String s2)
    {
        super();
        activity = livebaseactivity;
        selfUid = s;
        info = otherinfo;
        roomId = s1;
        operationType = i;
        sessionId = s2;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if (selfUid.equals(info.getUid()))
        {
            ToastUtil.showToast(activity, activity.getString(R.string.tip_cannot_mute_yourself));
            // If the box was just checked, setChecked(false) fires this listener once more; the
            // same self check then shows the toast again. The next setChecked(false) changes
            // nothing, so it stops there.
            activity.muteCheckBox.setText(R.string.btn_txt_mute);
            activity.muteCheckBox.setChecked(false);
        } else
        {
            if (flag)
            {
                activity.onUserOperationDetailed(roomId, info.getUid(), info.getNickname(), -2, 1, operationType);
                activity.muteCheckBox.setText(R.string.btn_txt_mute_over);
                // setChecked(true) repeats the state already delivered, so the listener does not
                // fire again.
                activity.muteCheckBox.setChecked(true);
                // For example, operationType 42 with flag true calls onUserOperationDetailed(...,
                // -2, 1, 42) and then onMessageSent(sessionId, uid, nickname, "1"). Any other type
                // stops after the operation call.
                if (operationType == 42)
                {
                    activity.onMessageSent(sessionId, info.getUid(), info.getNickname(), "1");
                    return;
                }
            } else
            {
                activity.onUserOperationDetailed(roomId, info.getUid(), info.getNickname(), -2, 0, operationType);
                activity.muteCheckBox.setText(R.string.btn_txt_mute);
                activity.muteCheckBox.setChecked(false);
                if (operationType == 42)
                {
                    activity.onMessageSent(sessionId, info.getUid(), info.getNickname(), "0");
                    return;
                }
            }
        }
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
    final int operationType;
    final String roomId;
    final String selfUid;
    final String sessionId;
}
