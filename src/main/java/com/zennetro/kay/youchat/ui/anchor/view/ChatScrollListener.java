/*
 * Watches the chat list's scroll state to control AnchorActivity.autoScroll. A touch scroll turns
 * it off so new messages stop jumping the list. Going idle posts ScrollIdleRunnable through
 * uiHandler to turn it back on 5 s later.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import android.widget.AbsListView;

class ChatScrollListener implements AbsListView.OnScrollListener {

  final AnchorActivity activity;

  ChatScrollListener(AnchorActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrollStateChanged(AbsListView absListView, int i) {
    switch (i) {
      case 0 /* SCROLL_STATE_IDLE */:
        activity.uiHandler.postDelayed(new ScrollIdleRunnable(this), 5000L);
        break;
      case 1 /* SCROLL_STATE_TOUCH_SCROLL */:
        activity.autoScroll = false;
        break;
      default:
        break;
    }
  }

  @Override public void onScroll(AbsListView absListView, int i, int j, int k) {
  }
}
