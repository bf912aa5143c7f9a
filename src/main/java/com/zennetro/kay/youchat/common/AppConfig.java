package com.zennetro.kay.youchat.common;

import android.content.Context;
import android.text.TextUtils;

import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

/**
 * 应用配置. The per-build settings (third-party app ids, platform and pay type, web page
 * addresses, ...) come from the manifest's meta-data under the keys below, so no id or host is
 * written in code; an absent key reads as "" (or 0 / false). The logged-in uid comes from the
 * saved login.
 */
public class AppConfig {

    public static final String KEY_WECHAT_APPID = "WECHAT_APPID";
    public static final String KEY_QQ_APPID = "QQ_APPID";
    public static final String KEY_SHARE_APPID = "WEIBO_SHARE_APPID";
    public static final String KEY_WEIBO_APPKEY = "WEIBO_APPKEY";
    public static final String KEY_AD_APPID = "CRASH_APPID";
    public static final String KEY_NIM_APPKEY = "com.netease.nim.appKey";
    public static final String KEY_APPID = "APPID";
    public static final String KEY_PLATFORM_TYPE = "PLATFORM_TYPE";
    public static final String KEY_PAY_TYPE = "PAY_TYPE";
    public static final String KEY_LEVEL = "LEVEL";
    public static final String KEY_ADMIN_UID = "ADMIN_UID";
    public static final String KEY_TEST_SERVER = "TEST_SERVER";
    public static final String KEY_AUTH_URL = "AUTH_URL";
    public static final String KEY_QUESTION_URL = "QUESTION_URL";

    public static String getWechatAppId(Context context) {
        return CommonUtils.getMetaData(context, KEY_WECHAT_APPID);
    }

    public static String getQqAppId(Context context) {
        return CommonUtils.getMetaData(context, KEY_QQ_APPID);
    }

    /**
     * The Weibo app key used for Weibo sign-in and sharing.
     */
    public static String getShareAppId(Context context) {
        return CommonUtils.getMetaData(context, KEY_SHARE_APPID);
    }

    public static String getWeiboAppKey(Context context) {
        return CommonUtils.getMetaData(context, KEY_WEIBO_APPKEY);
    }

    /**
     * The crash-report service's app id.
     */
    public static String getAdAppId(Context context) {
        return CommonUtils.getMetaData(context, KEY_AD_APPID);
    }

    /**
     * The IM SDK app key.
     */
    public static String getAppKey() {
        return CommonUtils.getMetaData(appContext(), KEY_NIM_APPKEY);
    }

    /**
     * This app's id on the back end, sent as "appid".
     */
    public static String getSdkVersion() {
        return CommonUtils.getMetaData(appContext(), KEY_APPID);
    }

    /**
     * Payment platform: 1 Alipay, 2 WeChat, 3 both (Ping++), 4 AiBei.
     */
    public static int getPlatformType(Context context) {
        return metaInt(context, KEY_PLATFORM_TYPE);
    }

    /**
     * Sign-in variant: 2 hides QQ and Weibo, 3 allows phone sign-in only.
     */
    public static int getPayType(Context context) {
        return metaInt(context, KEY_PAY_TYPE);
    }

    /**
     * 1 shows the guard features, 0 hides them.
     */
    public static int getLevel() {
        return metaInt(appContext(), KEY_LEVEL);
    }

    /**
     * The uid of the administrator account whose messages are shown as system messages.
     */
    public static long getAdminUid() {
        String value = CommonUtils.getMetaData(appContext(), KEY_ADMIN_UID);
        return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
    }

    public static boolean isTestServer() {
        return Boolean.parseBoolean(CommonUtils.getMetaData(appContext(), KEY_TEST_SERVER));
    }

    /**
     * The logged-in user's uid (the IM account saved at login), or "" when nobody is logged in.
     */
    public static String getLoginUid() {
        return PreferenceUtil.getString(appContext(), "neteaseUid", "");
    }

    /**
     * The identity-verification page for uid.
     */
    public static String getAuthUrl(String uid) {
        return withUid(CommonUtils.getMetaData(appContext(), KEY_AUTH_URL), uid);
    }

    /**
     * The help / questions page for uid.
     */
    public static String getQuestionUrl(String uid) {
        return withUid(CommonUtils.getMetaData(appContext(), KEY_QUESTION_URL), uid);
    }

    private static String withUid(String url, String uid) {
        return url + (url.contains("?") ? "&" : "?") + "uid=" + uid;
    }

    private static int metaInt(Context context, String key) {
        String value = CommonUtils.getMetaData(context, key);
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    private static Context appContext() {
        return ThirdPlatform.getInstance().getContext();
    }
}
