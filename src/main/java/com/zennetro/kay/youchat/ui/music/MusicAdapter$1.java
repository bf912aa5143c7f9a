package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Download-button listener built on each bind. Its position and holder are those of that bind, and
 * onClick is native.
 */
class MusicAdapter$1 implements View.OnClickListener {
    int position;
    MusicAdapter.MusicListViewHolder holder;
    MusicAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{4887, 4888});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicAdapter$1(MusicAdapter adapter, int position, MusicAdapter.MusicListViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public native void onClick(View view);
}
