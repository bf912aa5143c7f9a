/*
 * Click handler for a row's play control. It looks up the row's song among the adapter's saved
 * songs by URL. When one is found, it records that song as the adapter's current song, updates its
 * play time, and hands its local song and lyric paths to SearchMusic. The host activity must be a
 * SearchMusic or that cast fails. Otherwise it shows a toast asking the user to download first.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.common.ToastUtil;

class MusicListAdapter$1
  extends DebouncedClickListener
{
  int val$position;
  MusicListAdapter val$adapter;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 2373, 2374 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MusicListAdapter$1(MusicListAdapter adapter, int position)
  {
    this.val$adapter = adapter;
    this.val$position = position;
  }
  
  @Override
  protected void onSafeClick(View view) {
    // val$position is the row this listener was built for in getView, so musicInfos must still
    // hold the same songs in the same order.
    MusicBean.MusicInfo info = val$adapter.musicInfos.get(val$position);
    for (MusicData data : val$adapter.selectedData) {
      // The stored source URL is compared with the song's file path; the first match wins and the
      // method returns.
      if (data.getMusicurl().equals(info.getFilepath())) {
        val$adapter.musicData = data;
        // Playing a saved song moves it to the top of my music.
        val$adapter.realmManager.getRealm().executeTransaction(new MusicListAdapter$1$1(this, data.getId()));
        ((SearchMusic) val$adapter.activity).returnMusicResult(data.getMusic_path(), data.getLyric_path());
        return;
      }
    }
    // Reached only when no saved song matches, including when selectedData is empty.
    ToastUtil.showToast(val$adapter.activity, val$adapter.activity.getString(R.string.music_tip_download_first));
  }
}
