/*
 * Click handler that toggles the blacklist based on the block label's current text. With the first
 * fixed label, it shows a confirm tip whose button adds the user only after confirmation. With the
 * second label, it sends "0" to onStartLiveRequest at once and removes the user from the NIM
 * blacklist. Any other label text does nothing.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.ToastUtil;

class LiveBaseActivity$3
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$3(LiveBaseActivity livebaseactivity, String s, OtherInfo otherinfo, String s1)
    {
        super();
        activity = livebaseactivity;
        selfUid = s;
        info = otherinfo;
        roomId = s1;
    }

    public void onClick(View view)
    {
        // isFollowed is cleared before the self check, so even a refused tap on one's own entry
        // resets it.
        activity.isFollowed = false;
        if (selfUid.equals(info.getUid()))
        {
            ToastUtil.showToast(activity, activity.getString(R.string.tip_cannot_black_yourself));
        } else
        {
            if ("\u62C9\u9ED1".equals(activity.blockText.getText()))
            {
                activity.showTipDialog(activity.getString(R.string.dialog_tip_blacklist));
                if (activity.confirmButton != null)
                {
                    activity.confirmButton.setText(R.string.txt_make_blacklist);
                    // The shared confirm button is rebound here, replacing any report listener set
                    // earlier.
                    activity.confirmButton.setOnClickListener(new LiveBaseActivity$3$1(this));
                    return;
                }
            } else
            if ("\u5DF2\u62C9\u9ED1".equals(activity.blockText.getText()))
            {
                // Unblocking needs no confirmation: the server request and the NIM removal are
                // both started in the same click.
                activity.onStartLiveRequest(activity, info.getUid(), "0", roomId);
                NIMClient.getService(FriendService.class).removeFromBlackList(info.getUid()).setCallback(new LiveBaseActivity$3$2(this));
                return;
            }
        }
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
    final String roomId;
    final String selfUid;
}
