/*
 * Click listener placed on a paused row's progress bar. A tap shows the bar running again at the
 * last known percent. It then restarts the same task and stores the task's new id under the song
 * URL in MusicTagRegistry.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.music.presenter.MusicTagRegistry;

class MusicListAdapter$2$1$2
  implements View.OnClickListener
{
  int val$current;
  int val$total;
  com.liulishuo.filedownloader.BaseDownloadTask val$task;
  MusicListAdapter$2$1 val$downloadListener;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 5200, 5201 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MusicListAdapter$2$1$2(MusicListAdapter$2$1 downloadListener, int current, int total, com.liulishuo.filedownloader.BaseDownloadTask task)
  {
    this.val$downloadListener = downloadListener;
    this.val$current = current;
    this.val$total = total;
    this.val$task = task;
  }
  
  @Override
  public void onClick(View view) {
    val$downloadListener.val$listener.val$holder.progressNumber.setStop(false);
    // The percent uses a long product so large byte counts cannot overflow, and a zero or negative
    // total shows 0. For example, 30,000,000 of 40,000,000 bytes gives 3,000,000,000 / 40,000,000
    // = 75.
    val$downloadListener.val$listener.val$holder.progressNumber.setProgress(val$total > 0 ? (int) (val$current * 100L / val$total) : 0);
    // A paused task has to be reset before it can start again.
    val$task.reuse();
    // start returns the task id, which replaces the old registry entry so getView can find the
    // restarted download.
    MusicTagRegistry.getTags().put(val$task.getUrl(), val$task.start());
  }
}
