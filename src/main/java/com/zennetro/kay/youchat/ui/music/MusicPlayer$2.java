/*
 * Editor-action listener on the search field. The IME search action, or any key event carrying the
 * Enter key code, hides the keyboard, searches for the field's current text and consumes the
 * event; other actions return false.
 */
package com.zennetro.kay.youchat.ui.music;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class MusicPlayer$2 implements TextView.OnEditorActionListener {
    final MusicPlayer player;

    MusicPlayer$2(MusicPlayer player) {
      this.player = player;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // event is null for IME actions that arrive without a key event, so it is checked before
        // its key code is read.
        if(actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            this.player.hideInputMethod();
            this.player.searchMusic(this.player.search_music.getText().toString());
            return true;
        }
        return false;
    }
}
