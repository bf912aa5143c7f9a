/*
 * Callback for the NIM addToBlackList request made after the blacklist confirmation. On success it
 * sets the activity's follow state to "2" with an empty second argument. A failure code or an
 * exception shows the blacklist-failed toast, and exceptions are also logged. onSuccess receives
 * an untyped Object and casts it to Void before handing it to a.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.netease.nimlib.sdk.RequestCallback;

class LiveBaseActivity$3$1$1
    implements RequestCallback
{

    // binds the native method bodies of this class
    static
    {
        fixHelper.fixfunc(new int[] {3408, 3409, 3410, 3411, 3412});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    LiveBaseActivity$3$1$1(LiveBaseActivity$3$1 listener)
    {
        super();
        confirmListener = listener;
    }

    public void a(Void void1)
    {
        // The activity is reached through two listener hops: first the confirm listener, then the
        // blacklist listener that created it.
        LiveBaseActivity activity = confirmListener.blacklistListener.activity;
        activity.updateFollowState("2", "");
    }

    public void onException(Throwable throwable)
    {
        LogUtil.logError("blacklist: " + throwable);
        LiveBaseActivity activity = confirmListener.blacklistListener.activity;
        ToastUtil.showToast(activity, activity.getString(R.string.tip_black_failed));
    }

    public void onFailed(int i)
    {
        // The int failure code is neither logged nor shown.
        LiveBaseActivity activity = confirmListener.blacklistListener.activity;
        ToastUtil.showToast(activity, activity.getString(R.string.tip_black_failed));
    }

    public void onSuccess(Object obj)
    {
        // A Void result can only be null, and the cast of null always succeeds.
        a((Void) obj);
    }

    LiveBaseActivity$3$1 confirmListener;
}
