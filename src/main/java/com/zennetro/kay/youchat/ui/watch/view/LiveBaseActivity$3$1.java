package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

/**
 * Confirm-button handler for blacklisting a member. Its onClick body is native and is bound in the
 * static block.
 */
class LiveBaseActivity$3$1
    implements android.view.View.OnClickListener
{

    // binds the native method bodies of this class
    static
    {
        fixHelper.fixfunc(new int[] {3340, 3341});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    LiveBaseActivity$3$1(LiveBaseActivity$3 listener)
    {
        super();
        blacklistListener = listener;
    }

    public void onClick(View view)
    {
        // Confirmed: the server is told "2" (blacklist) and the uid goes on the NIM blacklist.
        LiveBaseActivity$3 listener = blacklistListener;
        listener.activity.tipDialog.dismiss();
        listener.activity.onStartLiveRequest(listener.activity, listener.info.getUid(), "2", listener.roomId);
        NIMClient.getService(FriendService.class).addToBlackList(listener.info.getUid()).setCallback(new LiveBaseActivity$3$1$1(this));
    }

    LiveBaseActivity$3 blacklistListener;
}
