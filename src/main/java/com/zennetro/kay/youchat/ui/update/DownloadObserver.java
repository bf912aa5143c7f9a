package com.zennetro.kay.youchat.ui.update;

import a.does.not.Exists0;

import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;

public class DownloadObserver extends ContentObserver {
    private long downloadId;
    private Handler handler;

    static {
        fixHelper.fixfunc(new int[]{7660, 7661});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DownloadObserver(Handler handler, long downloadId) {
        super(handler);
        this.handler = handler;
        this.downloadId = downloadId;
    }

    @Override
    public native void onChange(boolean selfChange);
}
