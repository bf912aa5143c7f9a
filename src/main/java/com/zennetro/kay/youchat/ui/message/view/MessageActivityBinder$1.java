/*
 * Click handler for the message screen's back view: it keeps the binder and activity given at
 * construction and, on each click the debouncing base class lets through, calls the activity's
 * back method.
 */
package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class MessageActivityBinder$1 extends DebouncingOnClickListener {
  MessageActivity activity;
  MessageActivityBinder binder;

  static {
    fixHelper.fixfunc(new int[]{7974, 7975});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MessageActivityBinder$1(MessageActivityBinder binder, MessageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
