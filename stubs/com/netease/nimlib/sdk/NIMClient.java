/*
 * Stand-in for the IM SDK's entry point (the SDK is not served). getService hands out the
 * tree's AuthServiceImpl for AuthService and the in-process stand-ins for the other services;
 * init sets up the SDK context and the chat room manager and logs in with saved credentials.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.auth.impl.AuthServiceImpl;
import com.netease.nimlib.chatroom.ChatRoomManager;
import com.netease.nimlib.im.AuthObserverImpl;
import com.netease.nimlib.im.ChatRoomServiceImpl;
import com.netease.nimlib.im.FriendServiceImpl;
import com.netease.nimlib.im.MsgServiceImpl;
import com.netease.nimlib.im.UserServiceImpl;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.thread.HandlerManager;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static volatile boolean notificationEnabled = true;
    private static volatile NimStrings strings = new NimStrings();

    static {
        AuthServiceImpl auth = new AuthServiceImpl();
        ChatRoomServiceImpl chatRoom = new ChatRoomServiceImpl();
        MsgServiceImpl msg = new MsgServiceImpl();
        UserServiceImpl user = new UserServiceImpl();
        SERVICES.put(AuthService.class, auth);
        SERVICES.put(AuthServiceObserver.class, new AuthObserverImpl());
        SERVICES.put(ChatRoomService.class, chatRoom);
        SERVICES.put(ChatRoomServiceObserver.class, chatRoom);
        SERVICES.put(MsgService.class, msg);
        SERVICES.put(MsgServiceObserve.class, msg);
        SERVICES.put(SystemMessageObserver.class, msg);
        SERVICES.put(FriendService.class, new FriendServiceImpl());
        SERVICES.put(UserService.class, user);
        SERVICES.put(UserServiceObserve.class, user);
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        SdkContext.init(context, options);
        HandlerManager.mainHandler = HandlerManager.createMainHandler(context);
        AuthObserverImpl.registerSync();
        ChatRoomManager.Holder.INSTANCE.a(context);
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        T service = (T) SERVICES.get(type);
        if (service == null) {
            throw new IllegalArgumentException("no such service: " + type.getName());
        }
        return service;
    }

    public static StatusCode getStatus() {
        return SdkState.getStatus();
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static void updateStrings(NimStrings nimStrings) {
        strings = nimStrings;
    }

    public static String getSdkStorageDirPath() {
        String root = SdkContext.getOptions().sdkStorageRootPath;
        if (root == null && SdkContext.getContext() != null) {
            root = SdkContext.getContext().getFilesDir() + "/nim";
        }
        return root;
    }
}
