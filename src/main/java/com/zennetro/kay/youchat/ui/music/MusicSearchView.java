package com.zennetro.kay.youchat.ui.music;

/**
 * View of the music search screen (MusicPlayer): it receives each search result list through
 * onMusicListChanged, which MusicDetailPresenter calls on the MusicListListener it is given.
 */
public interface MusicSearchView extends MusicListListener {
}
