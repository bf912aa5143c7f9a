package com.zennetro.kay.youchat.ui.albums.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory of AlbumsPresenter, which takes nothing to build.
 */
public enum AlbumsPresenterModule implements Factory<AlbumsPresenter> {
    INSTANCE;

    @Override
    public AlbumsPresenter get() {
        return new AlbumsPresenter();
    }

    public static Factory<AlbumsPresenter> create() {
        return INSTANCE;
    }
}
