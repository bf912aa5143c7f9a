/*
 * Realm write transaction that stamps the current time as the play time on saved songs whose id
 * equals the given one. MusicAdapter$2 runs it through executeTransaction, which opens the write
 * transaction around execute.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.Realm;
import com.zennetro.kay.youchat.bean.relam.MusicData;

class MusicAdapter$2$1 implements Realm.Transaction {
    long id;
    MusicAdapter$2 clickListener;

    static {
        fixHelper.fixfunc(new int[]{9136, 9137});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicAdapter$2$1(MusicAdapter$2 clickListener, long id) {
        this.clickListener = clickListener;
        this.id = id;
    }

    @Override
    public void execute(Realm realm) {
        // Scans every MusicData object and updates each match, not just the first.
        for (MusicData data : realm.where(MusicData.class).findAll()) {
            if (data.getId() == id) {
                data.setMusicPlayTime(System.currentTimeMillis());
            }
        }
    }
}
