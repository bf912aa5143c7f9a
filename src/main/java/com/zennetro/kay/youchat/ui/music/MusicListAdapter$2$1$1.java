/*
 * Click listener that MusicListAdapter$2$1.pending puts on a downloading row's progress bar. A tap
 * pauses the captured task; the downloader then reports paused, and that callback swaps in the
 * resume listener.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MusicListAdapter$2$1$1
  implements View.OnClickListener
{
  com.liulishuo.filedownloader.BaseDownloadTask val$task;
  MusicListAdapter$2$1 val$downloadListener;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 5134, 5135 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MusicListAdapter$2$1$1(MusicListAdapter$2$1 downloadListener, com.liulishuo.filedownloader.BaseDownloadTask task)
  {
    this.val$downloadListener = downloadListener;
    this.val$task = task;
  }
  
  @Override
  public void onClick(View view) {
    val$task.pause();
  }
}
