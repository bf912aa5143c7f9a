/*
 * Content observer that turns download changes into progress messages. On each change it queries
 * DownloadManager for the single download id it was built with, and sends the percentage to the
 * handler it also runs on. UpdateManager.downloadApk creates it after enqueueing the download, and
 * toggleDownloadObserver registers and unregisters it.
 */
package com.zennetro.kay.youchat.ui.update;

import a.does.not.Exists0;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

public class DownloadObserver extends ContentObserver {
    private long downloadId;
    private Handler handler;

    static {
        fixHelper.fixfunc(new int[]{7660, 7661});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DownloadObserver(Handler handler, long downloadId) {
        // The same handler decides where onChange runs and receives the progress messages.
        super(handler);
        this.handler = handler;
        this.downloadId = downloadId;
    }

    @Override
    public void onChange(boolean selfChange) {
        // 查询下载进度, sent as a percentage in arg1 of message 31.
        DownloadManager downloadManager = (DownloadManager) ThirdPlatform.getInstance().getContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        // If the query yields no cursor, no progress is sent for this change.
        if (cursor == null) {
            return;
        }
        try {
            // An empty cursor, for example when the download has been removed, sends nothing.
            if (cursor.moveToFirst()) {
                long downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // DownloadManager reports a total of -1 until the size is known, and this check
                // also avoids dividing by zero.
                if (total > 0) {
                    Message msg = handler.obtainMessage(31);
                    // Multiplying before dividing keeps integer precision. For example, 3,000,000
                    // of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
                    msg.arg1 = (int) (downloaded * 100 / total);
                    handler.sendMessage(msg);
                }
            }
        } finally {
            // The cursor is closed even if a column lookup throws.
            cursor.close();
        }
    }
}
