/*
 * Callback for the NIM removeFromBlackList request made when an already-blocked user is tapped
 * again. On success it resets the follow state to "0". Failures show the same toast as a failed
 * blacklist, and exceptions are logged. It reaches the activity through the one listener that
 * created it, one hop fewer than the add callback.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.netease.nimlib.sdk.RequestCallback;

class LiveBaseActivity$3$2
    implements RequestCallback
{

    // binds the native method bodies of this class
    static
    {
        fixHelper.fixfunc(new int[] {3459, 3460, 3461, 3462, 3463});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    LiveBaseActivity$3$2(LiveBaseActivity$3 listener)
    {
        super();
        blacklistListener = listener;
    }

    public void a(Void void1)
    {
        LiveBaseActivity activity = blacklistListener.activity;
        // "0" matches the code sent to onStartLiveRequest before the removal, while the add path
        // uses "2".
        activity.updateFollowState("0", "");
    }

    public void onException(Throwable throwable)
    {
        LogUtil.logError("blacklist: " + throwable);
        LiveBaseActivity activity = blacklistListener.activity;
        ToastUtil.showToast(activity, activity.getString(R.string.tip_black_failed));
    }

    public void onFailed(int i)
    {
        LiveBaseActivity activity = blacklistListener.activity;
        // A failed removal reuses the blacklist-failed message.
        ToastUtil.showToast(activity, activity.getString(R.string.tip_black_failed));
    }

    public void onSuccess(Object obj)
    {
        a((Void) obj);
    }

    LiveBaseActivity$3 blacklistListener;
}
