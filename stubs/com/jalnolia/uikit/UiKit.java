/*
 * Stand-in for the chat UI kit's facade (the app names it under com.jalnolia.uikit; the kit is not
 * served). It keeps the account, the user-info and contact providers, the session listener, the
 * forward filter and the message view holders registered by the app, and opens P2P chats.
 */
package com.jalnolia.uikit;

import android.content.Context;
import android.content.Intent;

import com.jalnolia.uikit.contact.ContactProvider;
import com.jalnolia.uikit.session.SessionCustomization;
import com.jalnolia.uikit.session.SessionEventListener;
import com.jalnolia.uikit.session.activity.P2PMessageActivity;
import com.jalnolia.uikit.session.module.MsgForwardFilter;
import com.jalnolia.uikit.session.viewholder.MsgViewHolderBase;
import com.jalnolia.uikit.session.viewholder.MsgViewHolderFactory;
import com.jalnolia.uikit.userinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public final class UiKit {

    private static Context context;
    private static String account;
    private static UserInfoProvider userInfoProvider;
    private static ContactProvider contactProvider;
    private static LocationProvider locationProvider;
    private static SessionEventListener sessionListener;
    private static MsgForwardFilter msgForwardFilter;

    private static final Observer<List<NimUserInfo>> userInfoUpdateObserver = new Observer<List<NimUserInfo>>() {
        @Override
        public void onEvent(List<NimUserInfo> users) {
            List<String> accounts = new ArrayList<>();
            for (NimUserInfo user : users) {
                accounts.add(user.getAccount());
            }
            UserInfoHelper.notifyChanged(accounts);
        }
    };

    private UiKit() {
    }

    public static void init(Context context, UserInfoProvider userInfoProvider, ContactProvider contactProvider) {
        UiKit.context = context.getApplicationContext();
        UiKit.userInfoProvider = userInfoProvider;
        UiKit.contactProvider = contactProvider;
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoUpdateObserver, true);
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        UiKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static void setLocationMessageCallback(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    /** Messages whose attachment is of attachClass (or a subclass) are shown by viewHolder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachClass,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attachClass, viewHolder);
    }

    /** Tip messages are shown by viewHolder. */
    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }

    /** Opens the kit's P2P chat screen with account; anchor may be null. */
    public static void startChatting(Context context, String account, SessionTypeEnum sessionType,
                                     SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("type", sessionType);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
