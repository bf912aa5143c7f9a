/*
 * Debounced click listener for a saved song's play view. It bumps the song's play time in Realm,
 * then hands the song and lyric paths to the hosting SearchMusic activity.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.bean.relam.MusicData;

class MusicDataAdapter$1 extends DebouncedClickListener {
    int position;
    MusicDataAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{9622, 9623});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicDataAdapter$1(MusicDataAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected void onSafeClick(View view) {
        // The cast below requires the activity given to MusicDataAdapter.setData to be a
        // SearchMusic; otherwise the click throws ClassCastException.
        MusicData data = adapter.musicDataList.get(position);
        // Playing a saved song moves it to the top of my music.
        adapter.dataManager.getRealm().executeTransaction(new MusicDataAdapter$1$1(this));
        ((SearchMusic) adapter.activity).returnMusicResult(data.getMusic_path(), data.getLyric_path());
    }
}
