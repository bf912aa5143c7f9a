/*
 * Posted by ChatScrollListener 5 s after the chat list stops scrolling. It sets
 * AnchorActivity.autoScroll back to true, so new messages scroll the list to the bottom again.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class ScrollIdleRunnable implements Runnable {

  ChatScrollListener owner;

  static {
    fixHelper.fixfunc(new int[]{9555, 9556});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ScrollIdleRunnable(ChatScrollListener owner) {
    this.owner = owner;
  }

  @Override public void run() {
    owner.activity.autoScroll = true;
  }
}
