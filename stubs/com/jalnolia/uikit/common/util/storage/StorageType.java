/*
 * Stand-in for the chat UI kit's storage folder kinds (the kit is not served).
 */
package com.jalnolia.uikit.common.util.storage;

public enum StorageType {
    LOG("log/"),
    IMAGE("image/"),
    TEMP("temp/");

    private final String path;

    StorageType(String path) {
        this.path = path;
    }

    public String getStoragePath() {
        return path;
    }
}
