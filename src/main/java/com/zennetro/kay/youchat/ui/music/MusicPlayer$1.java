/*
 * Window-insets listener for the music search screen's content view. It returns the insets
 * unchanged, so the view's own onApplyWindowInsets handling is bypassed.
 */
package com.zennetro.kay.youchat.ui.music;

import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

class MusicPlayer$1 implements OnApplyWindowInsetsListener {
    final MusicPlayer player;

  MusicPlayer$1(MusicPlayer player) {
        this.player = player;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets) {
        return insets;
    }
}
