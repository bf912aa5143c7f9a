/*
 * FileDownloader listener for one song download started from a search row; it reports into the row
 * through clickListener.holder and clickListener.adapter. RecyclerView reuses holders, so each
 * callback that touches views first checks that the holder still sits at the position captured at
 * the click. Pending and paused swap the progress bar's click listener between pause
 * (MusicAdapter$1$1$1) and resume (MusicAdapter$1$1$2). Completed saves a MusicData record to
 * Realm, reports the download to the presenter and reloads the saved-song list. Error drops the
 * URL from MusicTagRegistry and restores the download button.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import android.text.TextUtils;
import android.view.View;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.ui.music.presenter.MusicTagRegistry;

class MusicAdapter$1$1 extends com.liulishuo.filedownloader.FileDownloadListener {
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
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // A holder recycled for another song's row is left to that row's own state.
        if (clickListener.holder.getAdapterPosition() != clickListener.position) {
            return;
        }
        // Undoes the setStop(true) that paused sets, since a resumed task passes through pending
        // again.
        clickListener.holder.progressBar.setStop(false);
        // A tap on the bar while it runs pauses the download.
        clickListener.holder.progressBar.setOnClickListener(new MusicAdapter$1$1$1(this, task));
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable error) {
        // This runs before the position check, so any row for this URL, once rebound, no longer
        // finds the failed task's id.
        MusicTagRegistry.getTags().remove(task.getUrl());
        if (clickListener.holder.getAdapterPosition() == clickListener.position) {
            // Drops the pause listener and puts the row back to its download button so the
            // download can be tried again.
            clickListener.holder.progressBar.setOnClickListener(null);
            clickListener.holder.loadingBar.setVisibility(View.GONE);
            clickListener.holder.progressBar.setVisibility(View.GONE);
            clickListener.holder.downloadButton.setVisibility(View.VISIBLE);
        }
        ToastUtil.showToast(clickListener.adapter.player, clickListener.adapter.player.getString(R.string.music_download_failed));
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (clickListener.holder.getAdapterPosition() != clickListener.position) {
            return;
        }
        // Example: 5,000,000 of 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25. The long
        // multiply avoids int overflow for files above about 21 MB.
        int percent = totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
        clickListener.holder.loadingBar.setProgress(percent);
        clickListener.holder.progressBar.setProgress(percent);
        // progress fires many times, and the animation is started only when it is not already
        // running.
        if (!clickListener.holder.progressBar.isRunning()) {
            clickListener.holder.progressBar.startAnimation();
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        MusicAdapter adapter = clickListener.adapter;
        MusicBean.MusicInfo info = adapter.musicInfos.get(clickListener.position);
        MusicData data = new MusicData();
        data.setId(task.getId());
        data.setName(info.getName());
        data.setSinger(info.getSinger());
        data.setMusicurl(info.getFilepath());
        data.setMusic_path(task.getTargetFilePath());
        data.setLyricurl(info.getLyric());
        // This is the path the lyric download in MusicAdapter$1 writes to, for example lyricDir +
        // "/Song.lrc" for a song named Song. It is empty when the row has no lyric URL.
        data.setLyric_path(TextUtils.isEmpty(info.getLyric()) ? "" : adapter.lyricDir + "/" + info.getName() + ".lrc");
        // Setting the play time to now places the new song by recency in lists sorted on
        // musicPlayTime.
        data.setMusicPlayTime(System.currentTimeMillis());
        adapter.dataManager.getRealm().beginTransaction();
        // copyToRealmOrUpdate replaces an object with the same primary key rather than adding a
        // second one.
        adapter.dataManager.getRealm().copyToRealmOrUpdate(data);
        adapter.dataManager.getRealm().commitTransaction();
        // Logs the download with the server, which ranks the hot list by downloads.
        adapter.musicPresenter.uploadMusic("", info.getLyric(), info.getFilepath(), info.getName(), info.getSinger(),
                String.valueOf(task.getLargeFileTotalBytes()), "mp3");
        // The list is refilled in place, so the object passed to setData sees the new song, and
        // later binds show this row as saved.
        adapter.musicDataList.clear();
        adapter.musicDataList.addAll(adapter.dataManager.findAllSorted(MusicData.class, "musicPlayTime", false));
        // Saving and reloading above still run when the row has moved on; only the view updates
        // are skipped.
        if (clickListener.holder.getAdapterPosition() != clickListener.position) {
            return;
        }
        clickListener.holder.progressBar.setProgress(100);
        clickListener.holder.progressBar.setOnClickListener(null);
        clickListener.holder.playingIcon.setVisibility(View.VISIBLE);
        clickListener.holder.loadingBar.setVisibility(View.GONE);
        clickListener.holder.progressBar.setVisibility(View.GONE);
        clickListener.holder.downloadButton.setVisibility(View.GONE);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (clickListener.holder.getAdapterPosition() != clickListener.position) {
            return;
        }
        clickListener.holder.progressBar.setStop(true);
        // A tap on the paused bar resumes from where it stopped.
        clickListener.holder.progressBar.setOnClickListener(new MusicAdapter$1$1$2(this, soFarBytes, totalBytes, task));
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // The same song is already being downloaded; that task goes on.
        LogUtil.logDebug("music download already running: " + task.getUrl());
    }
}
