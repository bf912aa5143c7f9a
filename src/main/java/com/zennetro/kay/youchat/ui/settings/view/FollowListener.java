package com.zennetro.kay.youchat.ui.settings.view;

import com.zennetro.kay.youchat.bean.FollowPeopleList;

public interface FollowListener {

    /**
     * Callbacks from a follow list; position identifies the affected row.
     */
    interface Callback {
        void onItemAction(FollowPeopleList data, int position);
        void onFollowChanged(int position);
        void onRefresh();
    }
}
