package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;

/**
 * Builds the swipe menu for list rows. It keeps the fragment in val$a, and create is native.
 */
class BlackListFragment$1 implements SwipeMenuCreator {
    BlackListFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{3937, 3938});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BlackListFragment$1(BlackListFragment fragment) {
        val$a = fragment;
    }

    @Override
    public native void create(SwipeMenu menu);
}
