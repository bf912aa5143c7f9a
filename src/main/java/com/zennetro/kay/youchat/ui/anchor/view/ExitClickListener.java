/*
 * Exit button of the push-failure dialog. It dismisses the activity's restreamDialog and ends the
 * live through onLinkCancelled, reaching the activity through the RestreamRunnable that built the
 * dialog.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ExitClickListener implements View.OnClickListener {

  RestreamRunnable owner;

  static {
    fixHelper.fixfunc(new int[]{2665, 2666});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ExitClickListener(RestreamRunnable owner) {
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    // Giving up on the push ends the live.
    owner.activity.restreamDialog.dismiss();
    owner.activity.onLinkCancelled();
  }
}
