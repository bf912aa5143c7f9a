/*
 * Drives the music detail screen. It reads the live token from the first stored Session, asks the
 * music API for the requested entry and sends the returned list to the attached MusicListListener
 * on the main thread. attachView must run before a load result arrives, because both callbacks
 * dereference view. Each request stores its Subscription in one field, and cancelRequests
 * unsubscribes that field.
 */
package com.zennetro.kay.youchat.ui.music.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.ui.music.MusicListListener;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@ActivityScope
public class MusicDetailPresenter {
    private RealmManager repository;
    private YouChatApi apiService;
    private MusicListListener view;
    /**
     * Holds only the most recent request, because each load or upload replaces it.
     */
    private Subscription subscription;

    @Inject
    public MusicDetailPresenter(RealmManager repository, YouChatApi apiService) {
        this.repository = repository;
        this.apiService = apiService;
    }


    public void attachView(@NonNull MusicListListener mvpView) {
        this.view = mvpView;
    }


    public void cancelRequests() {
        if (subscription != null)
            subscription.unsubscribe();
    }


    public void loadMusicDetail(String musicId) {
        // observeOn moves only the delivery to the main thread. The thread the request runs on is
        // left to whatever searchMusic returns.
        subscription = apiService.searchMusic(repository.findFirst(Session.class).getLiveToken(), musicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(musicBean -> {
                    view.onMusicListChanged(musicBean.getList());
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failed request still reaches the view, as a null list, so the listener has
                    // to treat null as having no results.
                    view.onMusicListChanged(null);
                });
    }

    public void uploadMusic(String musicName, String musicArtist, String musicAlbum, String musicUrl,
                            String musicCover, String musicLyricContent, String musicType) {
        // A successful response is ignored and errors are only printed, so no view hears about the
        // upload either way.
        subscription = apiService.uploadMusic(repository.findFirst(Session.class).getLiveToken(), musicName,
                musicArtist, musicAlbum, musicUrl,
                musicCover, musicLyricContent, musicType)
                .subscribe(musicBean -> {
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }
}
