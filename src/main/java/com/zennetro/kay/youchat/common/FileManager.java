package com.zennetro.kay.youchat.common;

import android.content.Context;
import android.os.Environment;

import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

import java.io.File;

/**
 * 文件目录管理: the app's base storage directory and the directory that update apks are
 * downloaded into.
 */
public class FileManager {

    /**
     * The download directory last set with setFile; until then getFilePath picks the default.
     */
    private File file;

    private FileManager() {
    }

    public static FileManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Base directory (absolute path) under which the app keeps its files: the app's external
     * files directory, or its internal files directory when external storage is not available.
     */
    public String getFileName() {
        Context context = ThirdPlatform.getInstance().getContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Directory for downloaded apks: the one set with setFile, else the app's external Download
     * directory (created if missing). Null when external storage is not available.
     */
    public String getFilePath() {
        if (file != null) {
            return file.getAbsolutePath();
        }
        File dir = ThirdPlatform.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public void setFile(File file) {
        this.file = file;
    }

    private static final class InstanceHolder {
        private static final FileManager INSTANCE = new FileManager();
    }
}
