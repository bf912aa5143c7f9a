package com.zennetro.kay.youchat.ui.albums.injection;

import com.zennetro.kay.youchat.ui.albums.view.AlbumsActivity;

/**
 * Injects the picture picker.
 */
public interface AlbumsComponent {
    void inject(AlbumsActivity activity);
}
