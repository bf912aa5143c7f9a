/*
 * Listener for the upgrade-now button. It holds the release info, the progress handler and the two
 * dialog sections captured by buildUpdateDialog. On click it swaps the sections and asks
 * UpdateManager to start the download.
 */
package com.zennetro.kay.youchat.ui.update;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.NewClientBean;

class UpdateManager$2 implements View.OnClickListener {
    NewClientBean clientBean;
    Handler handler;
    LinearLayout layoutBeforeDownload;
    LinearLayout layoutAfterUpdate;
    UpdateManager manager;

    static {
        fixHelper.fixfunc(new int[]{8634, 8635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateManager$2(UpdateManager manager, NewClientBean clientBean, Handler handler,
            LinearLayout layoutBeforeDownload, LinearLayout layoutAfterUpdate) {
        this.manager = manager;
        this.clientBean = clientBean;
        this.handler = handler;
        this.layoutBeforeDownload = layoutBeforeDownload;
        this.layoutAfterUpdate = layoutAfterUpdate;
    }

    @Override
    public void onClick(View view) {
        // 立即更新: the buttons give way to the progress bar while the apk downloads.
        layoutBeforeDownload.setVisibility(View.GONE);
        layoutAfterUpdate.setVisibility(View.VISIBLE);
        // The handler passed on is the one DownloadObserver will post progress to. The dialog
        // stays open, so updateProgress can still draw on it.
        manager.downloadApk(clientBean, handler);
    }
}
