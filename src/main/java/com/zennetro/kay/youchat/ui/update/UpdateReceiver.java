/*
 * Broadcast receiver that UpdateManager.downloadApk registers for download-complete events. It
 * compares the finished download's id with the one stored under keyUpdateDownloadId. On a match it
 * clears both downloading flags and hands the downloaded file to the package installer.
 */
package com.zennetro.kay.youchat.ui.update;

import a.does.not.Exists0;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.PreferenceUtil;

/**
 * desc   : 应用更新广播接收器
 */
public class UpdateReceiver extends BroadcastReceiver {

    static {
        fixHelper.fixfunc(new int[]{8871, 8872, 8873});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the completion of the download started for the update is handled.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // -1 is the value used when the broadcast carries no id extra.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            Long updateId = PreferenceUtil.getLong(context, "keyUpdateDownloadId");
            // The null check runs first because the comparison unboxes updateId.
            if (updateId != null && updateId == downloadId) {
                handleDownloadComplete(context, downloadId);
            }
        }
    }

    private void handleDownloadComplete(Context context, long downloadId) {
        // 下载完成: the flags are cleared and the apk is handed to the installer.
        UpdateManager.getInstance().setDownloading(false);
        UpdateManager.getInstance().setForceUpdateDownloading(false);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // DownloadManager returns null when the download did not succeed. The flags are already
        // cleared by then, so the update is simply dropped.
        Uri apkUri = downloadManager.getUriForDownloadedFile(downloadId);
        if (apkUri == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a receiver's context. The read grant lets
        // the installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }

}
