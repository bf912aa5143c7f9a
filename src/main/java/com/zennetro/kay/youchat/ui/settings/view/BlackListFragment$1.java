/*
 * Builds the swipe menu for each blacklist row. SwipeMenuListView calls create once per menu, and
 * it adds a single red remove item with a white title. Because only one item exists,
 * BlackListFragment$3 always receives menu index 0.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.zennetro.kay.youchat.R;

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
    public void create(SwipeMenu menu) {
        // One red "remove" button per row.
        Context context = menu.getContext();
        SwipeMenuItem removeItem = new SwipeMenuItem(context);
        removeItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
        // Width is set in pixels, so 90 dp is scaled by screen density: at density 2.0 the item is
        // 180 px wide, and at 3.0 it is 270 px.
        removeItem.setWidth((int) (90 * context.getResources().getDisplayMetrics().density));
        removeItem.setTitle(context.getString(R.string.txt_remove_from_blacklist));
        removeItem.setTitleSize(16);
        removeItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(removeItem);
    }
}
