/*
 * Nests the Callback a view implements to show a loaded black list with its load type, drop one
 * row by position, or show an empty state.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import com.zennetro.kay.youchat.bean.FollowPeopleList;

public interface FollowListener {

    interface Callback {
        void showBlackList(FollowPeopleList data, int loadType);
        void removeItem(int position);
        void showEmpty();
    }
}
