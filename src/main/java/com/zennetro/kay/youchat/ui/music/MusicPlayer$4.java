/*
 * Text watcher on the search field. Any non-empty text starts a search with the trimmed field text
 * and shows the clear button, so every keystroke triggers a search. Empty text clears the results
 * and the adapter, hides the clear button and shows the empty tip.
 */
package com.zennetro.kay.youchat.ui.music;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class MusicPlayer$4 implements TextWatcher
{
  final MusicPlayer player;

  MusicPlayer$4(MusicPlayer player)
  {
    this.player = player;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // The length check uses the untrimmed text, so a field holding only spaces searches for "".
    if (s.length() > 0) {
      this.player.searchMusic(this.player.search_music.getText().toString().trim());

      this.player.iv_cancle.setVisibility(View.VISIBLE);
    } else {
      this.player.searchResults.clear();
      this.player.searchAdapter.clearData();

      this.player.iv_cancle.setVisibility(View.INVISIBLE);


      this.player.tv_empty_tip.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
