/*
 * Handles a tap on a row's remove swipe button. It reads that row's user, records the row as the
 * fragment's pendingPosition, and then starts the unblock through removeFromBlackList2.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zennetro.kay.youchat.bean.OtherInfo;

class BlackListFragment$3 implements SwipeMenuListView.OnMenuItemClickListener {
    BlackListFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{4041, 4042});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BlackListFragment$3(BlackListFragment fragment) {
        val$a = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // position indexes blackList directly because the adapter was built on that same list.
        OtherInfo info = (OtherInfo) BlackListFragment.access$3500(val$a).get(position);
        // Stored before the request so that BlackListFragment$6 can log which row is being
        // removed.
        BlackListFragment.access$3000(val$a, position);
        // "0" is the flag that releases a user from the blacklist, as on the profile screen.
        val$a.removeFromBlackList2(info.getUid(), "0", position);
        // Returning false lets the swipe menu close after the click.
        return false;
    }
}
