/*
 * Static entry point that sets up the chat UI kit and opens one-to-one chats. init registers
 * message view holders, a message listener and a forward filter with UiKit. startSession then
 * picks one of two customizations, depending on whether the target is the current account. All
 * state is static and shared across callers, and the lazy creation uses plain null checks without
 * any locking.
 */
package com.zennetro.kay.youchat.ui.message.session;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.jalnolia.uikit.common.ui.popupmenu.PopupMenuItem;
import com.jalnolia.uikit.UiKit;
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

    private static com.jalnolia.uikit.session.SessionCustomization sessionCustomization;
    private static com.jalnolia.uikit.session.SessionCustomization fileTransferCustomization;
    private static com.jalnolia.uikit.common.ui.popupmenu.NIMPopupMenu popupMenu;
    private static List<PopupMenuItem> popupMenuItems;
    /**
     * Created when the class loads and handed to the popup menu on its first creation.
     */
    private static com.jalnolia.uikit.common.ui.popupmenu.NIMPopupMenu.MenuItemClickListener popupMenuListener = new PopupMenuItemListener();

    public static void init() {
        registerViewHolders();
        registerMessageListener();
        registerMessageFilter();
    }

    public static void startP2pSession(Context context, String account) {
        startSession(context, account, (com.jalnolia.uikit.session.SessionCustomization) null);
    }

    public static void startSession(Context context, String account, com.jalnolia.uikit.session.SessionCustomization extras) {
        // A null account argument compares unequal and opens the default customization. A null
        // current account from MessageUiConfig would throw here. For example, if both values are
        // "x", the self-chat customization is used.
        if (!MessageUiConfig.getAccount().equals(account)) {
            UiKit.startChatting(context, account, SessionTypeEnum.P2P, getSessionCustomization(), null);
        } else {
            // a session with the own account uses its own customization
            UiKit.startChatting(context, account, SessionTypeEnum.P2P, getFileTransferCustomization(), null);
        }
    }

    /**
     * Built on the first call and cached after that. Every later chat gets the same instance, so
     * changes to its fields affect all later sessions.
     */
    public static com.jalnolia.uikit.session.SessionCustomization getSessionCustomization() {
        if (sessionCustomization == null) {
            sessionCustomization = new DefaultSessionCustomization();
            sessionCustomization.withSticker = true;
            ArrayList<com.jalnolia.uikit.session.SessionCustomization.OptionsButton> actions = new ArrayList<>();
            com.jalnolia.uikit.session.SessionCustomization.OptionsButton action = new DefaultClickAction();
            action.iconId = R.drawable.me_normal;
            actions.add(action);
            sessionCustomization.buttons = actions;
        }
        return sessionCustomization;
    }

    /**
     * Cached like getSessionCustomization. Unlike the default customization, it sets actions to an
     * explicitly empty list, so this chat gets none of the default actions.
     */
    private static com.jalnolia.uikit.session.SessionCustomization getFileTransferCustomization() {
        if (fileTransferCustomization == null) {
            fileTransferCustomization = new P2pSessionCustomization();
            ArrayList<com.jalnolia.uikit.session.actions.BaseAction> list = new ArrayList<>();
            fileTransferCustomization.actions = list;
            fileTransferCustomization.withSticker = true;
            ArrayList<com.jalnolia.uikit.session.SessionCustomization.OptionsButton> actions = new ArrayList<>();
            com.jalnolia.uikit.session.SessionCustomization.OptionsButton action = new P2pClickAction();
            action.iconId = R.drawable.me_normal;
            actions.add(action);
            fileTransferCustomization.buttons = actions;
        }
        return fileTransferCustomization;
    }

    /**
     * Tells UiKit which message item class renders each attachment class, and which class renders
     * tip messages.
     */
    private static void registerViewHolders() {
        UiKit.registerMsgItemViewHolder(com.jalnolia.uikit.attachment.BaseAttachment.class, CustomMessageItem.class);
        UiKit.registerMsgItemViewHolder(ImageAttachment.class, ImageMessageItem.class);
        UiKit.registerMsgItemViewHolder(DefaultAttachment.class, BaseMessageItem.class);
        UiKit.registerTipMsgViewHolder(TextMessageItem.class);
    }

    private static void registerMessageListener() {
        UiKit.setSessionListener(new MessageItemClickListener());
    }

    private static void registerMessageFilter() {
        UiKit.setMsgForwardFilter(new MessageFilter());
    }

    /**
     * The menu and its item list are created once, using the context of the first call, and then
     * reused. Each call clears and refills that same list before notifyData, so the menu shows
     * entries for the current account and session type.
     */
    private static void showPopupMenu(Context context, View view, String account, SessionTypeEnum sessionType) {
        if (popupMenu == null) {
            popupMenuItems = new ArrayList<>();
            popupMenu = new com.jalnolia.uikit.common.ui.popupmenu.NIMPopupMenu(context, popupMenuItems, popupMenuListener);
        }
        popupMenuItems.clear();
        popupMenuItems.addAll(buildPopupMenuItems(context, account, sessionType));
        popupMenu.notifyData();
        popupMenu.show(view);
    }

    /**
     * Builds three entries with ids 0, 1 and 2 for history query, search and clear. Their labels
     * come from MessageUiConfig.getContext(), not from the context passed in.
     */
    private static List<PopupMenuItem> buildPopupMenuItems(Context context, String account, SessionTypeEnum sessionType) {
        List<PopupMenuItem> itemList = new ArrayList<>();
        itemList.add(new PopupMenuItem(context, 0, account, sessionType,
                MessageUiConfig.getContext().getString(R.string.message_history_query)));
        itemList.add(new PopupMenuItem(context, 1, account, sessionType,
                MessageUiConfig.getContext().getString(R.string.message_search_title)));
        itemList.add(new PopupMenuItem(context, 2, account, sessionType,
                MessageUiConfig.getContext().getString(R.string.message_clear)));
        return itemList;
    }

}
