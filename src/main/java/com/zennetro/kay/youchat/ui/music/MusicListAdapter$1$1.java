/*
 * Realm transaction that sets the play time of stored MusicData to the current clock time when its
 * id equals the captured id. MusicListAdapter$1 runs it through executeTransaction when a saved
 * song is chosen.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.Realm;
import com.zennetro.kay.youchat.bean.relam.MusicData;

class MusicListAdapter$1$1
  implements Realm.Transaction
{
  long val$id;
  MusicListAdapter$1 val$listener;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 3086, 3087 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MusicListAdapter$1$1(MusicListAdapter$1 listener, long id)
  {
    this.val$listener = listener;
    this.val$id = id;
  }
  
  @Override
  public void execute(Realm realm) {
    // All MusicData rows are loaded and compared in Java rather than filtered by the query. No
    // match leaves the store unchanged, and rows sharing the id would all be updated.
    for (MusicData data : realm.where(MusicData.class).findAll()) {
      if (data.getId() == val$id) {
        data.setMusicPlayTime(System.currentTimeMillis());
      }
    }
  }
}
