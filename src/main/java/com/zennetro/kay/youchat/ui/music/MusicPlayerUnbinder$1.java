/*
 * Click listener bound by MusicPlayerUnbinder that calls close() on the MusicPlayer target. Its
 * DebouncingOnClickListener base ignores clicks that arrive too soon after one it has accepted.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import butterknife.internal.DebouncingOnClickListener;

class MusicPlayerUnbinder$1 extends DebouncingOnClickListener {
    MusicPlayer target;
    MusicPlayerUnbinder unbinder;

    static {
        fixHelper.fixfunc(new int[]{11085, 11086});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicPlayerUnbinder$1(MusicPlayerUnbinder unbinder, MusicPlayer target) {
        this.unbinder = unbinder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.close();
    }
}
