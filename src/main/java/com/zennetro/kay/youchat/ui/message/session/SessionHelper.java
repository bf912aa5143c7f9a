package com.zennetro.kay.youchat.ui.message.session;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.jalnolia.uikit.common.ui.popupmenu.c_2;
import com.jalnolia.uikit.d_2;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.message.nim.MessageUiConfig;
import com.zennetro.kay.youchat.ui.message.session.attachment.DefaultAttachment;
import com.zennetro.kay.youchat.ui.message.session.attachment.ImageAttachment;
import com.zennetro.kay.youchat.ui.message.session.item.BaseMessageItem;
import com.zennetro.kay.youchat.ui.message.session.item.CustomMessageItem;
import com.zennetro.kay.youchat.ui.message.session.item.ImageMessageItem;
import com.zennetro.kay.youchat.ui.message.session.item.TextMessageItem;

import java.util.ArrayList;
import java.util.List;

public class SessionHelper {

    private static com.jalnolia.uikit.session.a_2 sessionCustomization;
    private static com.jalnolia.uikit.session.a_2 fileTransferCustomization;
    private static com.jalnolia.uikit.common.ui.popupmenu.a_2 popupMenu;
    private static List<c_2> popupMenuItems;
    private static com.jalnolia.uikit.common.ui.popupmenu.a_2.a_3 popupMenuListener = new PopupMenuItemListener();

    /**
     * Runs three registrations in order: view holders, then the item click listener, then the
     * message filter.
     */
    public static void init() {
        registerViewHolders();
        registerMessageListener();
        registerMessageFilter();
    }

    public static void startP2pSession(Context context, String account) {
        // Passes null extras; startSession never reads its extras argument.
        startSession(context, account, (com.jalnolia.uikit.session.a_2) null);
    }

    public static void startSession(Context context, String account, com.jalnolia.uikit.session.a_2 extras) {
        // MessageUiConfig.getAccount() must be non-null or this throws. A null account compares
        // unequal and gets the default customization. Only the user's own account gets the other
        // one.
        if (!MessageUiConfig.getAccount().equals(account)) {
            d_2.a(context, account, SessionTypeEnum.P2P, getSessionCustomization(), null);
        } else {
            // a session with the own account uses its own customization
            d_2.a(context, account, SessionTypeEnum.P2P, getFileTransferCustomization(), null);
        }
    }

    /**
     * Built on first call and cached in a static, so every later session shares this one instance.
     * Field c is set true and the list holds a single action with the me_normal icon.
     */
    public static com.jalnolia.uikit.session.a_2 getSessionCustomization() {
        if (sessionCustomization == null) {
            sessionCustomization = new DefaultSessionCustomization();
            sessionCustomization.c = true;
            ArrayList<com.jalnolia.uikit.session.a_2.a_3> actions = new ArrayList<>();
            com.jalnolia.uikit.session.a_2.a_3 action = new DefaultClickAction();
            action.a = R.drawable.me_normal;
            actions.add(action);
            sessionCustomization.e = actions;
        }
        return sessionCustomization;
    }

    /**
     * Same layout as the default customization, plus an empty list in d. It is built once and
     * shared by every session with the user's own account.
     */
    private static com.jalnolia.uikit.session.a_2 getFileTransferCustomization() {
        if (fileTransferCustomization == null) {
            fileTransferCustomization = new P2pSessionCustomization();
            ArrayList<com.jalnolia.uikit.session.a.a_2> list = new ArrayList<>();
            fileTransferCustomization.d = list;
            fileTransferCustomization.c = true;
            ArrayList<com.jalnolia.uikit.session.a_2.a_3> actions = new ArrayList<>();
            com.jalnolia.uikit.session.a_2.a_3 action = new P2pClickAction();
            action.a = R.drawable.me_normal;
            actions.add(action);
            fileTransferCustomization.e = actions;
        }
        return fileTransferCustomization;
    }

    /**
     * Maps attachment types to item classes. DefaultAttachment uses BaseMessageItem, and
     * TextMessageItem is registered without an attachment type.
     */
    private static void registerViewHolders() {
        d_2.a(com.jalnolia.uikit.attachment.BaseAttachment.class, CustomMessageItem.class);
        d_2.a(ImageAttachment.class, ImageMessageItem.class);
        d_2.a(DefaultAttachment.class, BaseMessageItem.class);
        d_2.a(TextMessageItem.class);
    }

    private static void registerMessageListener() {
        d_2.a(new MessageItemClickListener());
    }

    private static void registerMessageFilter() {
        d_2.a(new MessageFilter());
    }

    private static void showPopupMenu(Context context, View view, String account, SessionTypeEnum sessionType) {
        // The menu is built once with the first caller's context, which later calls keep using.
        if (popupMenu == null) {
            popupMenuItems = new ArrayList<>();
            popupMenu = new com.jalnolia.uikit.common.ui.popupmenu.a_2(context, popupMenuItems, popupMenuListener);
        }
        // Refills the same list object given to the menu's constructor instead of replacing it.
        popupMenuItems.clear();
        popupMenuItems.addAll(buildPopupMenuItems(context, account, sessionType));
        popupMenu.a();
        popupMenu.a(view);
    }

    /**
     * Item ids 0, 1 and 2 map in order to history query, search and clear. Labels come from
     * MessageUiConfig's context, not the context passed in.
     */
    private static List<c_2> buildPopupMenuItems(Context context, String account, SessionTypeEnum sessionType) {
        List<c_2> itemList = new ArrayList<>();
        itemList.add(new c_2(context, 0, account, sessionType,
                MessageUiConfig.getContext().getString(R.string.message_history_query)));
        itemList.add(new c_2(context, 1, account, sessionType,
                MessageUiConfig.getContext().getString(R.string.message_search_title)));
        itemList.add(new c_2(context, 2, account, sessionType,
                MessageUiConfig.getContext().getString(R.string.message_clear)));
        return itemList;
    }

}
