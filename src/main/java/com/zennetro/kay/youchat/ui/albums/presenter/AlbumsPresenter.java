package com.zennetro.kay.youchat.ui.albums.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.ui.albums.view.AlbumsView;

import javax.inject.Inject;

/**
 * Presenter of the picture picker; the picker reads the pictures itself, so it only keeps the view.
 */
public class AlbumsPresenter {

    private AlbumsView view;

    @Inject
    public AlbumsPresenter() {
    }

    public void attachView(@NonNull AlbumsView view) {
        this.view = view;
    }
}
