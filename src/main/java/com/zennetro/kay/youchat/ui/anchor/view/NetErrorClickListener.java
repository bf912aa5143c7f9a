/*
 * Confirm button of the network-error notice built by NetErrorRunnable. It ends the live through
 * the activity's onLinkCancelled, which then shows the end dialog.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class NetErrorClickListener implements View.OnClickListener {
  NetErrorRunnable owner;

  static {
    fixHelper.fixfunc(new int[]{5343, 5344});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  NetErrorClickListener(NetErrorRunnable owner) {
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    owner.activity.onLinkCancelled();
  }
}
