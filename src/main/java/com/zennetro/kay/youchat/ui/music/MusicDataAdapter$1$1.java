/*
 * Realm write transaction that sets the current time as the play time on the saved song at the
 * clicked row's position. MusicDataAdapter$1 runs it through executeTransaction.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.Realm;

class MusicDataAdapter$1$1 implements Realm.Transaction {
    MusicDataAdapter$1 clickListener;

    static {
        fixHelper.fixfunc(new int[]{10004, 10005});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicDataAdapter$1$1(MusicDataAdapter$1 clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void execute(Realm realm) {
        clickListener.adapter.musicDataList.get(clickListener.position).setMusicPlayTime(System.currentTimeMillis());
    }
}
