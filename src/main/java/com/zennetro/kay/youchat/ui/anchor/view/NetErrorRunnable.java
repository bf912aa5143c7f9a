/*
 * Run on the UI handler by onStartLive. It closes any restream dialog, marks the live ended so no
 * retry dialog appears, and shows a non-cancelable network-error alert whose only button ends the
 * live.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.AlertDialogBuilder;

class NetErrorRunnable implements Runnable {

  final AnchorActivity activity;

  NetErrorRunnable(AnchorActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.onLiveStarted();
    activity.isLiveEnded = true;
    new AlertDialogBuilder(activity).build()
        .setTitle(activity.getString(R.string.title_warm_title))
        .setCancelable(false)
        .setMessage(activity.getString(R.string.tip_net_error))
        .setPositiveButton(activity.getString(R.string.btn_txt_i_known), new NetErrorClickListener(this))
        .show();
  }
}
