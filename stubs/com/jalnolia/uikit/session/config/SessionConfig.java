/*
 * Stand-in for the chat UI kit's session settings (the kit is not served).
 */
package com.jalnolia.uikit.session.config;

public final class SessionConfig {
    private static final int THUMBNAIL_SIZE = 350;

    private SessionConfig() {
    }

    /** Edge in pixels of the image thumbnails the SDK prepares. */
    public static int getThumbnailSize() {
        return THUMBNAIL_SIZE;
    }
}
