/*
 * Singleton that shows the update dialog, downloads the new apk through DownloadManager and tracks
 * its progress. buildUpdateDialog stores the dialog and progress views and, in mode 1, sets the
 * force flags from the release info. downloadApk enqueues the request, registers a
 * DownloadObserver that reports to the caller's handler, and stores the download id and
 * downloading flags for UpdateReceiver. State lives on the one instance, so downloadApk reads
 * forceUpdate as left by the latest buildUpdateDialog.
 */
package com.zennetro.kay.youchat.ui.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.NewClientBean;
import com.zennetro.kay.youchat.common.FileManager;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.widget.CenterDialog;

import java.io.File;
import java.io.IOException;

/**
 * desc   : 应用更新管理类
 */
public class UpdateManager {
    /**
     * Only the value 1 enables the force-update branch in buildUpdateDialog and the
     * forced-downloading flag in downloadApk.
     */
    private int updateMode = 1;
    // 是否强制更新
    private boolean forceUpdate = false;

    /**
     * Holds the most recently built dialog; updateProgress and dismissDialog act on this one.
     */
    private CenterDialog dialog;
    /**
     * Recomputed each time a mode-1 dialog is built; a forced update sets it to false.
     */
    private boolean cancelable = true;
    /**
     * Bound from the latest dialog. While it is null, updateProgress does nothing.
     */
    private ProgressBar progressBar;
    private TextView progressText;

    // 下载观察者
    private DownloadObserver downloadObserver;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and class
     * initialization yields one instance even with concurrent first calls.
     */
    private static class InstanceHolder {
        private static final UpdateManager INSTANCE = new UpdateManager();
    }

    private UpdateManager() {
    }

    // 获取单例对象
    public static UpdateManager getInstance() {
        // Every caller, including UpdateReceiver, shares this instance and therefore its dialog
        // and observer fields.
        return InstanceHolder.INSTANCE;
    }

    // 下载apk
    public void downloadApk(NewClientBean clientBean, Handler handler) {
        DownloadManager downloadManager = (DownloadManager) ThirdPlatform.getInstance().getContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            // A null url, or one whose scheme DownloadManager rejects, throws here and ends in the
            // catch below.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(clientBean.getUrl()));
            // 设置允许使用的网络类型，这里是移动网络和wifi
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            // Without mounted external storage, the user gets the no_sdcard toast and nothing is
            // enqueued.
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                String path = FileManager.getInstance().getFilePath();
                // A missing path or directory gives the same toast and also ends before anything
                // is enqueued.
                if (path == null) {
                    ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), ThirdPlatform.getInstance().getString(R.string.no_sdcard));
                    return;
                }
                File downloadFileDir = new File(path);
                if (!downloadFileDir.exists()) {
                    ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), ThirdPlatform.getInstance().getString(R.string.no_sdcard));
                    return;
                }
                // 设置下载apk路径和文件名
                FileManager.getInstance().setFile(downloadFileDir);
                // The file is named after the version string; for example, version 2.3.1 becomes
                // 2.3.1.apk inside that directory.
                File downloadFile = new File(downloadFileDir, clientBean.getVer() + ".apk");
                // Rejects a version string that resolves outside the directory, such as one
                // starting with ../. The exception lands in the catch below, so nothing is
                // enqueued.
                if (!isInsideDir(downloadFileDir, downloadFile)) {
                    throw new IllegalArgumentException("Invalid version name: " + clientBean.getVer());
                }
                // The destination is a file URI in that directory.
                request.setDestinationUri(Uri.fromFile(downloadFile));

                request.setMimeType("application/vnd.android.package-archive");
                request.allowScanningByMediaScanner();
                request.setVisibleInDownloadsUi(true);
                request.setTitle(ThirdPlatform.getInstance().getString(R.string.app_name));
                // The system notification stays visible while downloading and after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                // 开始下载
                long downloadId = downloadManager.enqueue(request);
                // 注册一个观察者
                downloadObserver = new DownloadObserver(handler, downloadId);
                // This must follow the assignment above, because toggleDownloadObserver does
                // nothing while the field is null.
                toggleDownloadObserver(true);

                //将downloadId存储到SharedPreference中
                PreferenceUtil.putLong(ThirdPlatform.getInstance().getContext(), "keyUpdateDownloadId", downloadId);

                // 下载中标识
                setForceUpdateDownloading(1 == updateMode && forceUpdate);
                // UpdateReceiver clears both downloading flags when the matching download
                // completes.
                setDownloading(true);

                IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                // A receiver is registered for each download. UpdateReceiver compares the
                // completion against the stored id, so it ignores broadcasts about other
                // downloads.
                ThirdPlatform.getInstance().getContext().registerReceiver(new UpdateReceiver(), intentFilter);
            } else {
                ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), ThirdPlatform.getInstance().getString(R.string.no_sdcard));
            }
        } catch (Exception e) {
            // Any failure, including the path check, is printed and reported instead of being
            // thrown to the click listener.
            e.printStackTrace();
            CrashReporter.getInstance().reportException(e);
        }
    }

    // 判断文件是否位于指定目录内
    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Canonical paths resolve .. segments and symlinks before the comparison.
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        // The trailing separator keeps a sibling from matching: with base /sd/app, the prefix is
        // /sd/app/. Then /sd/app/1.0.apk matches, but /sd/app2/1.0.apk and /sd/x.apk do not.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    // 创建版本更新弹框
    public Dialog buildUpdateDialog(Activity activity, NewClientBean clientBean, Handler handler) {
        // Null release info builds no dialog, and the caller receives null.
        if (clientBean == null) {
            return null;
        }
        // Inflated without a parent, because the dialog supplies the window.
        View view = ThirdPlatform.getInstance().getLayoutInflater().inflate(R.layout.dialog_update, null);

        TextView description = view.findViewById(R.id.tv_version_desc);
        description.setText(clientBean.getDesc());

        Button upgradeLaterBtn = view.findViewById(R.id.tv_upgrad_after);
        Button upgradeRightNowBtn = view.findViewById(R.id.tv_upgrad_inmmedialy);
        Space spaceCenter = view.findViewById(R.id.space_center);

        LinearLayout layoutBeforeDownload = view.findViewById(R.id.ll_before_download);
        LinearLayout layoutAfterUpdate = view.findViewById(R.id.ll_after_upgrade);

        // Kept in fields so updateProgress can reach them later; building a newer dialog replaces
        // them.
        progressBar = view.findViewById(R.id.pg_bar);
        progressText = view.findViewById(R.id.tv_on_pregressbar);

        if (updateMode == 1) {
            //如果是强制更新，就不显示暂不更新的按钮
            if (clientBean.getUpdate().equals("1")) {
                upgradeLaterBtn.setVisibility(View.GONE);
                spaceCenter.setVisibility(View.GONE);
                // A forced dialog cannot be cancelled, and downloadApk will set the
                // forced-downloading flag.
                cancelable = false;
                forceUpdate = true;
            } else {
                upgradeLaterBtn.setVisibility(View.VISIBLE);
                spaceCenter.setVisibility(View.VISIBLE);
                cancelable = true;
                forceUpdate = false;
            }
        }

        dialog = new CenterDialog(activity, view, R.style.dialog_default_style, R.style.dialogWindowAnim, false);
        // Applied after the branch above, so in any mode other than 1 the value left by the
        // previous call is used.
        dialog.setCancelable(cancelable);

        // 设置对话框的按钮点击事件监听器
        upgradeLaterBtn.setOnClickListener(new UpdateManager$1(this));
        // Both listeners capture this manager. The upgrade-now listener also captures the handler
        // that will receive progress.
        upgradeRightNowBtn.setOnClickListener(new UpdateManager$2(this, clientBean, handler, layoutBeforeDownload, layoutAfterUpdate));

        return dialog;
    }

    // 是否下载中
    public void setDownloading(boolean mDownloading) {
        // Stored in preferences so the flag outlives the dialog and the process; UpdateReceiver
        // resets it.
        PreferenceUtil.putBoolean(ThirdPlatform.getInstance().getContext(), "keyDownloading", mDownloading);
    }

    // 是否强制更新下载中
    public void setForceUpdateDownloading(boolean mDownloading) {
        PreferenceUtil.putBoolean(ThirdPlatform.getInstance().getContext(), "keyForceUpdateDownloading", mDownloading);
    }

    // 注册或者取消下载进度监听
    public void toggleDownloadObserver(boolean register) {
        // Does nothing until a download has created an observer.
        if (downloadObserver == null) {
            return;
        }
        if (register) {
            // With notifyForDescendants set to true, a change to any download triggers onChange,
            // which then filters by its own id.
            ThirdPlatform.getInstance().getContext().getContentResolver()
                    .registerContentObserver(
                            Uri.parse("content://downloads/"),
                            true,
                            downloadObserver);
        } else {
            ThirdPlatform.getInstance().getContext().getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    // 根据下载进度更新显示给用户的进度
    public void updateProgress(String progress) {
        // Progress is ignored when no dialog was built or it is no longer showing, for example
        // after the later button.
        if (progressBar == null || dialog == null || !dialog.isShowing() || progressText == null) {
            return;
        }
        // progress must be a decimal integer string, or parseInt throws. For example, "42" sets
        // the bar to 42 and formats the update_progress text with "42".
        progressBar.setProgress(Integer.parseInt(progress));
        progressText.setText(String.format(ThirdPlatform.getInstance().getString(R.string.update_progress), progress));

        // At 100 the dialog closes; installing is left to UpdateReceiver.
        if (Integer.parseInt(progress) == 100) {  // 进度条满了后消失
            dismissDialog();
        }
    }

    // 关闭更新弹框
    public void dismissDialog() {
        // Does nothing when no dialog exists or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
