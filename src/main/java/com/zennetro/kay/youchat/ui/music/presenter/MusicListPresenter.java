/*
 * Implements MusicCallbacks for the music list screen. It reads the cached MusicData rows from
 * Realm sorted on musicPlayTime, uploads tracks, and fetches a page of music from the API with the
 * live token of the first stored Session. Results go to the OnMusicListsListener passed into
 * loadPlaylist, not to an attached view. Each reply pairs the server list with the current cache.
 * All requests share the one subscription field that cancelRequests unsubscribes.
 */
package com.zennetro.kay.youchat.ui.music.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.ui.music.MusicCallbacks;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import com.zennetro.kay.youchat.ui.music.MusicActivityView;

@ActivityScope
public class MusicListPresenter implements MusicCallbacks {
    private RealmManager repository;
    private YouChatApi apiService;
    private Subscription subscription;

    @Inject
    public MusicListPresenter(RealmManager repository, YouChatApi apiService) {
        this.repository = repository;
        this.apiService = apiService;
    }

    @Override
    public void attachView(@NonNull MusicActivityView mvpView) {

    }

    @Override
    public void cancelRequests() {
        if (subscription != null)

            subscription.unsubscribe();
    }

    @Override
    public List<MusicData> getCachedMusicList() {
        long l = System.currentTimeMillis();
        // The time taken by this query is only logged at debug level and does not change the
        // returned list.
        List<MusicData> me = repository.findAllSorted(MusicData.class, "musicPlayTime", false);
        LogUtil.logDebug("consumedTime: "+(System.currentTimeMillis() - l));

        return me;
    }

    @Override
    public void uploadMusic(String musicName, String musicArtist, String musicAlbum, String musicUrl, String musicCover, String musicLyricContent, String musicType) {
        // Fire and forget: the response body is discarded and a failure is only printed.
        subscription = apiService.uploadMusic(repository.findFirst(Session.class).getLiveToken(), musicName,
                musicArtist, musicAlbum, musicUrl,
                musicCover, musicLyricContent, musicType)
                .subscribe(musicBean -> {
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void loadPlaylist(OnMusicListsListener listener, String offset) {
        // offset is forwarded unchanged as a string. The listener is called on the main thread,
        // and the cache is read again when the reply arrives, so it includes rows written while
        // the request was in flight.
        subscription = apiService.getMusicByNum(repository.findFirst(Session.class).getLiveToken(), offset)

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(musicBean -> {
                    listener.onMusicListsChanged(musicBean.getList(), getCachedMusicList());
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the listener still runs, with an empty list rather than null, so
                    // the cached rows can be shown alone.
                    listener.onMusicListsChanged(Collections.emptyList(), getCachedMusicList());
                });
    }
}
