/*
 * Stand-in for the IM SDK's user profile (the SDK is not served).
 */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public interface NimUserInfo extends UserInfoProvider.UserInfo {
    Integer getGender();

    String getSignature();
}
