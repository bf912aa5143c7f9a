/*
 * Stand-in for the chat UI kit's user-info helper (the kit is not served): display names from the
 * app's UserInfoProvider, and the user-info observers.
 */
package com.jalnolia.uikit.userinfo;

import android.text.TextUtils;

import com.jalnolia.uikit.UiKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.List;

public final class UserInfoHelper {

    private static final UserInfoObservable observable = new UserInfoObservable();

    private UserInfoHelper() {
    }

    /** The provider's name for account, else the account itself. */
    public static String getUserDisplayName(String account) {
        UserInfoProvider provider = UiKit.getUserInfoProvider();
        UserInfoProvider.UserInfo info = provider == null ? null : provider.getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return account;
    }

    /** Title of a chat screen: "我的电脑" for the user's own account, else the display name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P && id != null && id.equals(UiKit.getAccount())) {
            return "我的电脑";
        }
        return getUserDisplayName(id);
    }

    public static void registerObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.registerObserver(observer);
    }

    public static void unregisterObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** Tells the observers that these accounts' info changed. */
    public static void notifyChanged(List<String> accounts) {
        observable.notifyObservers(accounts);
    }
}
