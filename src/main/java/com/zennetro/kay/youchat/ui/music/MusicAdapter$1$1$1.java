/*
 * Click listener that pauses one song download. MusicAdapter$1$1.pending installs it on the row's
 * progress bar. The pause makes FileDownloader call that listener's paused callback, which
 * replaces this listener with the resume listener MusicAdapter$1$1$2.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;

class MusicAdapter$1$1$1 implements View.OnClickListener {
    BaseDownloadTask task;
    MusicAdapter$1$1 downloadListener;

    static {
        fixHelper.fixfunc(new int[]{9768, 9769});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicAdapter$1$1$1(MusicAdapter$1$1 downloadListener, BaseDownloadTask task) {
        this.downloadListener = downloadListener;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        task.pause();
    }
}
