/*
 * Stand-in for the chat UI kit's popup menu (the kit is not served): shows its items in an
 * Android PopupMenu at an anchor view and hands the chosen item to its listener.
 */
package com.jalnolia.uikit.common.ui.popupmenu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class NIMPopupMenu {
    private final Context context;
    private final List<PopupMenuItem> items;
    private final MenuItemClickListener listener;
    private final List<PopupMenuItem> shown = new ArrayList<>();

    public NIMPopupMenu(Context context, List<PopupMenuItem> items, MenuItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** Takes the current content of the item list given to the constructor. */
    public void notifyData() {
        shown.clear();
        shown.addAll(items);
    }

    public void show(View anchor) {
        PopupMenu menu = new PopupMenu(context, anchor);
        for (int i = 0; i < shown.size(); i++) {
            menu.getMenu().add(Menu.NONE, i, i, shown.get(i).getTitle());
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (listener != null) {
                    listener.onItemClick(shown.get(item.getItemId()));
                }
                return true;
            }
        });
        menu.show();
    }

    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }
}
