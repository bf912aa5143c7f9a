/*
 * Debounced follow toggle. It sets isFollowed and refuses to follow oneself, resetting the icon
 * and the label in that case. Otherwise it calls onStartLiveRequest with "1" when the concern icon
 * is not selected or "0" when it is. The icon's selected state is only read here, never changed.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.common.ToastUtil;

class LiveBaseActivity$8 extends DebouncedClickListener
{

    LiveBaseActivity$8(LiveBaseActivity livebaseactivity, String s, OtherInfo otherinfo, String s1)
    {
        super();
        activity = livebaseactivity;
        selfUid = s;
        info = otherinfo;
        roomId = s1;
    }

    @Override
    protected void onSafeClick(View view)
    {
        // isFollowed is set true before the self check, so it is true after every click, refused
        // ones included; the blacklist handler sets it false the same way.
        activity.isFollowed = true;
        if (selfUid.equals(info.getUid()))
        {
            ToastUtil.showToast(activity, activity.getString(R.string.tip_cannot_follow_yourself));
            activity.concernIcon.setSelected(false);
            activity.careText.setText(R.string.details_key_follow);
            return;
        }
        // For example, an unselected icon sends "1" and a selected one sends "0". The blacklist
        // confirm path sends "2" to the same method.
        if (!activity.concernIcon.isSelected())
        {
            activity.onStartLiveRequest(activity, info.getUid(), "1", roomId);
            return;
        } else
        {
            activity.onStartLiveRequest(activity, info.getUid(), "0", roomId);
            return;
        }
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
    final String roomId;
    final String selfUid;
}
