/*
 * Debounced click handler that opens a private chat with the user shown in the member popup.
 * Tapping one's own entry only shows a toast and leaves the popup open.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.common.ToastUtil;

class LiveBaseActivity$10 extends DebouncedClickListener
{

    LiveBaseActivity$10(LiveBaseActivity livebaseactivity, String s, OtherInfo otherinfo)
    {
        super();
        activity = livebaseactivity;
        selfUid = s;
        info = otherinfo;
    }

    @Override
    protected void onSafeClick(View view)
    {
        // selfUid must be non-null here, or equals throws.
        if (selfUid.equals(info.getUid()))
        {
            ToastUtil.showToast(activity, activity.getString(R.string.tip_cannot_at_yourself));
        } else
        {
            // The popup is closed, and then the target's nickname goes to the activity's
            // private-chat hook.
            activity.dismissMemberPopup();
            activity.onPrivateChatOpened(info.getNickname());
        }
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
    final String selfUid;
}
