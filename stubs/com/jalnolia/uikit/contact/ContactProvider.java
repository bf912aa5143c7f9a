/*
 * Stand-in for the chat UI kit's contact provider (the kit is not served): the app's contact list.
 */
package com.jalnolia.uikit.contact;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.List;

public interface ContactProvider {
    List<UserInfoProvider.UserInfo> getContacts();

    int getContactCount();

    String getDisplayName(String account);
}
