/*
 * Click listener that resumes a paused song download. It first puts the bar back at the last
 * reported percent, then restarts the task and records the task's new id under the song URL in
 * MusicTagRegistry.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zennetro.kay.youchat.ui.music.presenter.MusicTagRegistry;

class MusicAdapter$1$1$2 implements View.OnClickListener {
    int soFarBytes;
    int totalBytes;
    BaseDownloadTask task;
    MusicAdapter$1$1 downloadListener;

    static {
        fixHelper.fixfunc(new int[]{9060, 9061});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicAdapter$1$1$2(MusicAdapter$1$1 downloadListener, int soFarBytes, int totalBytes, BaseDownloadTask task) {
        this.downloadListener = downloadListener;
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        downloadListener.clickListener.holder.progressBar.setStop(false);
        // Same percent rule as the progress callback. The 100L makes the product a long, so
        // 30,000,000 bytes times 100 does not overflow an int. An unknown size (totalBytes 0 or
        // less) shows 0.
        downloadListener.clickListener.holder.progressBar.setProgress(totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0);
        // A paused task has to be reset before it can start again.
        task.reuse();
        MusicTagRegistry.getTags().put(task.getUrl(), task.start());
    }
}
