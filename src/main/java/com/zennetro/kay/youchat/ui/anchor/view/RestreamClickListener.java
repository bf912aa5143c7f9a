/*
 * Retry button of the push-failure dialog. It dismisses the dialog and restarts streaming to the
 * activity's stored pushUrl; a further failure can open a new dialog because this one is no longer
 * showing.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RestreamClickListener implements View.OnClickListener {

  RestreamRunnable owner;

  static {
    fixHelper.fixfunc(new int[]{2399, 2400});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RestreamClickListener(RestreamRunnable owner) {
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    // Pushes again to the same address.
    owner.activity.restreamDialog.dismiss();
    owner.activity.presenter.startStreaming(owner.activity.pushUrl);
  }
}
