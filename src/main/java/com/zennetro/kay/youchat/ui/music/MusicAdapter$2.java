package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Playing-icon listener built on each bind with the adapter and that bind's position. Its onClick
 * is native.
 */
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
    public native void onClick(View view);
}
