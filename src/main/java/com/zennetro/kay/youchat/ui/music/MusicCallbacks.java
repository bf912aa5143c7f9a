/*
 * Contract for a music data source. It attaches the MusicActivityView, cancels pending requests,
 * returns cached saved songs, uploads a song's details, and loads a playlist page from an offset.
 * The listener receives both the search rows and the saved-song list.
 */
package com.zennetro.kay.youchat.ui.music;

import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;

import java.util.List;

public interface MusicCallbacks {
    void attachView(MusicActivityView mvpView);

    void cancelRequests();

    List<MusicData> getCachedMusicList();

    void uploadMusic(String musicName, String musicArtist, String musicAlbum, String musicUrl, String musicCover, String musicLyricContent, String musicType);

    void loadPlaylist(OnMusicListsListener listener, String offset);

    public interface OnMusicListsListener {
        void onMusicListsChanged(List<MusicBean.MusicInfo> musicInfos, List<MusicData> musicDataList);
    }
}
