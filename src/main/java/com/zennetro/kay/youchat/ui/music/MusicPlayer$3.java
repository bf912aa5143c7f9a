/*
 * Focus listener on the search field that keeps the hint state in MusicPlayer's shared hintShowing
 * flag. Losing focus with real text keeps the trimmed text and shows the clear button. Losing
 * focus with blank text, or with text equal to the hint string, empties the field and shows the
 * gray hint. Gaining focus clears the field and the results when the hint was showing.
 */
package com.zennetro.kay.youchat.ui.music;

import android.view.View;
import android.widget.EditText;

import com.zennetro.kay.youchat.R;

class MusicPlayer$3 implements View.OnFocusChangeListener {
    final MusicPlayer player;

    MusicPlayer$3(MusicPlayer player) {
        this.player = player;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        final EditText tx = (EditText) v;
        if(!hasFocus) {
            final String str = tx.getText().toString().trim();
            // Text equal to the hint string is treated like an empty field.
            if(str.length() > 0 & !str.equals(this.player.getString(R.string.edit_hint_search_music))) {
                this.player.hintShowing = false;
                // -1 is Color.WHITE, and 0 passed to setVisibility is View.VISIBLE.
                tx.setTextColor(-1);
                tx.setText(str);
                this.player.iv_cancle.setVisibility(0);
            } else {
                if(tx.length() > 0) {
                    // Cleared only when non-empty; setText("") also fires the text watcher, which
                    // clears the results.
                    tx.setText("");
                }
                tx.setHint(this.player.getString(R.string.edit_hint_search_music));
                // -7829368 is Color.GRAY.
                tx.setHintTextColor(-7829368);
                this.player.hintShowing = true;
            }
        } else {
            tx.setTextColor(-1);
            // Unboxing a null hintShowing would throw; initSearch sets it to false before this
            // listener is installed.
            if(this.player.hintShowing) {
                tx.setText("");
                this.player.searchResults.clear();
            }
        }
    }
}
