/*
 * Stand-in for the chat UI kit's storage helper (the kit is not served): files live under the
 * external storage folder set by the system property "uikit.storage.root" (default: the
 * system temporary folder) plus the kind's subfolder.
 */
package com.jalnolia.uikit.common.util.storage;

import android.os.Environment;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    private static File root() {
        String configured = System.getProperty("uikit.storage.root");
        if (configured != null && configured.length() > 0) {
            return new File(configured);
        }
        File external = Environment.getExternalStorageDirectory();
        return external != null ? new File(external, "uikit") : new File(System.getProperty("java.io.tmpdir"), "uikit");
    }

    /** True when a folder for the kit's files exists or can be made. */
    public static boolean isStorageAvailable() {
        File dir = root();
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Path of fileName in the folder of type. */
    public static String getWritePath(String fileName, StorageType type) {
        return new File(new File(root(), type.getStoragePath()), fileName).getAbsolutePath();
    }
}
