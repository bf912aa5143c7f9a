package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * Download listener holding the MusicAdapter$1 it was built with. Every callback override is
 * native, two of them receiving byte counts and one a Throwable.
 */
class MusicAdapter$1$1 extends com.liulishuo.filedownloader.h {
    MusicAdapter$1 clickListener;

    static {
        fixHelper.fixfunc(new int[]{7023, 7024, 7025, 7026, 7027, 7028, 7029});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicAdapter$1$1(MusicAdapter$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected native void a(BaseDownloadTask task, int soFarBytes, int totalBytes);

    @Override
    protected native void a(BaseDownloadTask task, Throwable error);

    @Override
    protected native void b(BaseDownloadTask task, int soFarBytes, int totalBytes);

    @Override
    protected native void c(BaseDownloadTask task);

    @Override
    protected native void c(BaseDownloadTask task, int soFarBytes, int totalBytes);

    @Override
    protected native void d(BaseDownloadTask task);
}
