/*
 * Callback that receives a new list of search results as MusicInfo items.
 */
package com.zennetro.kay.youchat.ui.music;

import com.zennetro.kay.youchat.bean.MusicBean;

import java.util.List;

public interface MusicListListener {
    void onMusicListChanged(List<MusicBean.MusicInfo> datas);
}
