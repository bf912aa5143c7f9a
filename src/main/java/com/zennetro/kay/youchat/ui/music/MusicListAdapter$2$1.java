/*
 * Download listener for one song started from a list row. Each callback reaches the row through
 * MusicListAdapter$2, which holds the adapter, the row position and the view holder. UI changes
 * are made only while the holder still shows that position, because ListView recycles holders. On
 * completion it saves a MusicData record in Realm, reports the download to the presenter and
 * reloads the adapter's saved list, so later binds show the row as playable. An error drops the
 * task's registry entry and restores the download button.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.text.TextUtils;
import android.view.View;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.ui.music.presenter.MusicTagRegistry;

class MusicListAdapter$2$1
  extends com.liulishuo.filedownloader.FileDownloadListener
{
  /**
   * The click listener that started this download; its val$holder, val$position and val$adapter
   * are read on every callback.
   */
  MusicListAdapter$2 val$listener;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 8719, 8720, 8721, 8722, 8723, 8724, 8725 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MusicListAdapter$2$1(MusicListAdapter$2 listener)
  {
    this.val$listener = listener;
  }
  
  @Override
  protected void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int current, int total) {
    // A row recycled for another song is left to that song's own state.
    if (val$listener.val$holder.position != val$listener.val$position) {
      return;
    }
    // Marks the bar as not stopped before any progress is reported.
    val$listener.val$holder.progressNumber.setStop(false);
    // A tap on the bar while it runs pauses the download.
    val$listener.val$holder.progressNumber.setOnClickListener(new MusicListAdapter$2$1$1(this, task));
  }
  
  @Override
  protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable error) {
    // The URL entry is removed whether or not the row is still visible. After that, getView no
    // longer asks the downloader about this song and falls back to the saved-list state.
    MusicTagRegistry.getTags().remove(task.getUrl());
    // Only a row still showing this song is reset to its download button; the failure toast below
    // is shown either way.
    if (val$listener.val$holder.position == val$listener.val$position) {
      val$listener.val$holder.progressNumber.setOnClickListener(null);
      val$listener.val$holder.progressBar.setVisibility(View.GONE);
      val$listener.val$holder.progressNumber.setVisibility(View.GONE);
      val$listener.val$holder.downloadButton.setVisibility(View.VISIBLE);
    }
    ToastUtil.showToast(val$listener.val$adapter.activity, val$listener.val$adapter.activity.getString(R.string.music_download_failed));
  }
  
  @Override
  protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int current, int total) {
    // Reports for a recycled row are dropped; when the song's row is bound again, getView reads
    // the downloader's status instead.
    if (val$listener.val$holder.position != val$listener.val$position) {
      return;
    }
    // The percent is computed in long arithmetic and is 0 while the total is unknown. For example,
    // 512 of 2048 bytes gives 25.
    int percent = total > 0 ? (int) (current * 100L / total) : 0;
    val$listener.val$holder.progressBar.setProgress(percent);
    val$listener.val$holder.progressNumber.setProgress(percent);
    // The bar animation is started on the first report that finds it not running, and not
    // restarted on every report.
    if (!val$listener.val$holder.progressNumber.isRunning()) {
      val$listener.val$holder.progressNumber.startAnimation();
    }
  }
  
  @Override
  protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
    MusicListAdapter adapter = val$listener.val$adapter;
    // The song is read by the captured position, so musicInfos must not be replaced or reordered
    // between the click and completion.
    MusicBean.MusicInfo info = adapter.musicInfos.get(val$listener.val$position);
    MusicData data = new MusicData();
    // The downloader task id is stored as the record id, the value MusicListAdapter$1$1 matches
    // when the song is played later.
    data.setId(task.getId());
    data.setName(info.getName());
    data.setSinger(info.getSinger());
    data.setMusicurl(info.getFilepath());
    data.setMusic_path(task.getTargetFilePath());
    data.setLyricurl(info.getLyric());
    // The lyric path repeats the target built in MusicListAdapter$2 for the lyric download, or is
    // empty when the song has no lyric URL. For example, a song named Song gives lyricDir +
    // "/Song.lrc".
    data.setLyric_path(TextUtils.isEmpty(info.getLyric()) ? "" : adapter.lyricDir + "/" + info.getName() + ".lrc");
    data.setMusicPlayTime(System.currentTimeMillis());
    // copyToRealmOrUpdate inside this manual transaction inserts the record or overwrites the one
    // with the same primary key.
    adapter.realmManager.getRealm().beginTransaction();
    adapter.realmManager.getRealm().copyToRealmOrUpdate(data);
    adapter.realmManager.getRealm().commitTransaction();
    // Logs the download with the server, which ranks the hot list by downloads.
    adapter.presenter.uploadMusic("", info.getLyric(), info.getFilepath(), info.getName(), info.getSinger(),
            String.valueOf(task.getLargeFileTotalBytes()), "mp3");
    // selectedData is reloaded sorted on musicPlayTime so getView and the play listener see the
    // new song. This happens even when the row has scrolled away.
    adapter.selectedData = adapter.realmManager.findAllSorted(MusicData.class, "musicPlayTime", false);
    if (val$listener.val$holder.position != val$listener.val$position) {
      return;
    }
    // The finished row swaps its progress views for the play control and drops the pause listener.
    val$listener.val$holder.progressNumber.setProgress(100);
    val$listener.val$holder.progressNumber.setOnClickListener(null);
    val$listener.val$holder.playMusic.setVisibility(View.VISIBLE);
    val$listener.val$holder.progressBar.setVisibility(View.GONE);
    val$listener.val$holder.progressNumber.setVisibility(View.GONE);
    val$listener.val$holder.downloadButton.setVisibility(View.GONE);
  }
  
  @Override
  protected void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int current, int total) {
    if (val$listener.val$holder.position != val$listener.val$position) {
      return;
    }
    // Marks the bar as stopped. The resume listener keeps the paused byte counts so it can redraw
    // the percent.
    val$listener.val$holder.progressNumber.setStop(true);
    // A tap on the paused bar resumes from where it stopped.
    val$listener.val$holder.progressNumber.setOnClickListener(new MusicListAdapter$2$1$2(this, current, total, task));
  }
  
  @Override
  protected void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
    // The same song is already being downloaded; that task goes on.
    LogUtil.logDebug("music download already running: " + task.getUrl());
  }
}
