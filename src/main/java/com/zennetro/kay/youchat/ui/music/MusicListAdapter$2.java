/*
 * Click handler for a row's download button. It switches the row to its progress views at 0 and
 * starts a lyric download when the song has one. It then starts the song download with a
 * MusicListAdapter$2$1 listener and records the task id under the song's file path in
 * MusicTagRegistry. The holder is captured together with the position so later callbacks can tell
 * whether the row still shows this song.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import android.text.TextUtils;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.ui.music.presenter.MusicTagRegistry;

class MusicListAdapter$2
  extends DebouncedClickListener
{
  int val$position;
  MusicListAdapter.ViewHolder val$holder;
  MusicListAdapter val$adapter;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 2577, 2578 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MusicListAdapter$2(MusicListAdapter adapter, int position, MusicListAdapter.ViewHolder holder)
  {
    this.val$adapter = adapter;
    this.val$position = position;
    this.val$holder = holder;
  }
  
  @Override
  protected void onSafeClick(View view) {
    MusicBean.MusicInfo info = val$adapter.musicInfos.get(val$position);
    val$holder.downloadButton.setVisibility(View.GONE);
    val$holder.playMusic.setVisibility(View.GONE);
    val$holder.progressBar.setVisibility(View.VISIBLE);
    val$holder.progressNumber.setVisibility(View.VISIBLE);
    val$holder.progressBar.setProgress(0);
    val$holder.progressNumber.setProgress(0);
    // The lyric file is fetched beside the song; MusicListAdapter$2$1 follows the song itself
    // and records it once it is complete.
    if (!TextUtils.isEmpty(info.getLyric())) {
      // The lyric task uses a plain sample listener, so its progress and failures never touch the
      // row.
      FileDownloader.getImpl().create(info.getLyric())
          .setPath(val$adapter.lyricDir + "/" + info.getName() + ".lrc")
          .setListener(new FileDownloadSampleListener())
          .start();
    }
    // The song is saved as musicDir/<name>.mp3, so two songs with the same name target one file.
    // start returns the downloader's id for the task.
    int downloadId = FileDownloader.getImpl().create(info.getFilepath())
        .setPath(val$adapter.musicDir + "/" + info.getName() + ".mp3")
        .setListener(new MusicListAdapter$2$1(this))
        .start();
    // This entry lets getView find the download when the row is bound again. error removes it and
    // resume replaces it.
    MusicTagRegistry.getTags().put(info.getFilepath(), downloadId);
  }
}
