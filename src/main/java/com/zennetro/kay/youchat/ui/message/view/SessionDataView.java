package com.zennetro.kay.youchat.ui.message.view;

/**
 * Screen that shows how many unread messages the session lists hold.
 */
public interface SessionDataView {
    void onUnreadCountChange(int unreadCount);
}
