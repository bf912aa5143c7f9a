package com.zennetro.kay.youchat.ui.music;

/**
 * View of the pick-a-song screen (SearchMusic), the one MusicListPresenter is attached to. The
 * lists themselves reach the tab fragments through MusicCallbacks.OnMusicListsListener.
 */
public interface MusicActivityView {
}
