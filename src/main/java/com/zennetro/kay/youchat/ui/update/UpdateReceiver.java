package com.zennetro.kay.youchat.ui.update;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

/**
 * desc   : 应用更新广播接收器
 */
public class UpdateReceiver extends BroadcastReceiver {

    static {
        fixHelper.fixfunc(new int[]{8871, 8872, 8873});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onReceive(Context context, Intent intent);

    private native void handleDownloadComplete(Context context, long downloadId);

}
