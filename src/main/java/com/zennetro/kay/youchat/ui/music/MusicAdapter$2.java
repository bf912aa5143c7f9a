/*
 * Click listener for a row's playing icon. It finds the saved song whose stored music URL equals
 * the row's file path and bumps that song's play time. It then hands the song's local music and
 * lyric paths back to the MusicPlayer activity as its result.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;

class MusicAdapter$2 implements View.OnClickListener {
    int position;
    MusicAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{4933, 4934});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicAdapter$2(MusicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MusicBean.MusicInfo info = adapter.musicInfos.get(position);
        // Only the first match is used; with no match, the click does nothing.
        for (MusicData data : adapter.musicDataList) {
            if (data.getMusicurl().equals(info.getFilepath())) {
                adapter.selectedData = data;
                // Playing a saved song moves it to the top of my music.
                adapter.dataManager.getRealm().executeTransaction(new MusicAdapter$2$1(this, data.getId()));
                Intent intent = new Intent();
                intent.putExtra("musicplay", "key");
                intent.putExtra("musicUrl", data.getMusic_path());
                intent.putExtra("lyricUrl", data.getLyric_path());
                // setResult has to come before finish for the caller to receive the intent
                // carrying both paths.
                adapter.player.setResult(Activity.RESULT_OK, intent);
                adapter.player.finish();
                return;
            }
        }
    }
}
