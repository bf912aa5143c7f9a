/*
 * Marker type that the albums screen implements; it declares no methods.
 */
package com.zennetro.kay.youchat.ui.albums.view;

public interface AlbumsView {
}
