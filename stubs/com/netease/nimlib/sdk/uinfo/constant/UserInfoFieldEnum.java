/*
 * Stand-in for the IM SDK's user profile fields (the SDK is not served).
 */
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, SIGNATURE, GENDER, EMAIL, BIRTHDAY, MOBILE, EXTEND
}
