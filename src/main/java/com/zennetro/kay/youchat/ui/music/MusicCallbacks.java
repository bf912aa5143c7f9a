package com.zennetro.kay.youchat.ui.music;

import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;

import java.util.List;

public interface MusicCallbacks {
    /**
     * Delivers both lists together, the same pair MusicAdapter.setData takes along with a player.
     */
    public interface OnMusicListsListener {
        void onMusicListsChanged(List<MusicBean.MusicInfo> musicInfos, List<MusicData> musicDataList);
    }
}
