/*
 * Stand-in for the chat UI kit's recent-contacts callback (the kit is not served): what the screen
 * holding a recent-contacts list is told.
 */
package com.jalnolia.uikit.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);
}
