/*
 * Sets up the NetEase IM client and its UI kit for the app, and serves user profiles to both from
 * a local Realm cache that is filled by a network fetch. setup initialises the client with saved
 * credentials and SDK options. Only when the SDK reports itself initialised does setup install the
 * UI kit, the attachment parser, the message filter, the locale receiver and the observers, and
 * then ask the app component to inject the api and Realm fields. getUserInfo reads the cache; on a
 * miss it starts an asynchronous fetch whose subscriber writes the result to Realm and tells the
 * UI kit to refresh that user, while pendingUsers keeps each uid to one request at a time.
 */
package com.zennetro.kay.youchat.thirdplatform.netease;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.jalnolia.uikit.UiKit;
import com.jalnolia.uikit.attachment.CustomAttachmentParser;
import com.jalnolia.uikit.contact.ContactProvider;
import com.jalnolia.uikit.contact.core.init.ContactInit;
import com.jalnolia.uikit.session.config.SessionConfig;
import com.jalnolia.uikit.userinfo.UserInfoHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.jalnolia.uikit.bean.OtherBean;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.message.nim.MessageUiConfig;
import com.zennetro.kay.youchat.ui.message.nim.common.util.system.NimInitHelper;
import com.zennetro.kay.youchat.ui.message.nim.config.NimConfig;
import com.zennetro.kay.youchat.ui.message.nim.config.preference.NimNotificationConfig;
import com.zennetro.kay.youchat.ui.message.session.LocationMessageCallback;
import com.zennetro.kay.youchat.ui.message.session.SessionHelper;
import com.zennetro.kay.youchat.ui.message.view.MessageActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 云信的一些配置管理
 *
 */

public class NetEaseManager {
    /**
     * Assigned by the members injector at the end of setup, so it is null until then; only
     * fetchUserInfo uses it.
     */
    @Inject
    YouChatApi api;
    /**
     * Also injected at the end of setup. Its configuration field opens the Realm that holds cached
     * OtherInfo rows, and it supplies the stored Session whose live token authorises profile
     * requests.
     */
    @Inject
    RealmManager dataRepository;

    /**
     * One provider object is shared by the SDK options and UiKit.init, so both resolve users
     * through getUserInfo.
     */
    private UserInfoProvider userInfoProvider = new UserInfoProviderImpl();

    private ContactProvider contactProvider = new ContactProviderImpl();

    private MessageNotifierCustomization notifierCustomization = new NotifierCustomization();

    /**
     * Held in a field so that the same receiver instance can be unregistered when
     * registerLocaleReceiver is called with false.
     */
    private BroadcastReceiver localeReceiver = new LocaleChangeReceiver();
    /**
     * Uids with a profile request in flight, used as a set where key and value are equal.
     * fetchUserInfo adds an entry and the subscriber removes it when the stream completes or
     * fails, so a uid is requested again only after its previous request ends.
     */
    private Map<String, String> pendingUsers = new ConcurrentHashMap<>();

    private NetEaseManager() {
    }

    /**
     * Initialisation-on-demand holder: the instance is created the first time getInstance touches
     * this class, and JVM class initialisation guarantees that this happens exactly once.
     */
    private static class SingletonHolder {
        private static final NetEaseManager instance = new NetEaseManager();
    }

    public static NetEaseManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Other methods here depend on this having run. initClient runs on every call, but UI kit
     * setup, the observers and field injection run only when NimInitHelper reports the SDK
     * initialised for this context.
     */
    public void setup() {
        MessageUiConfig.init(ThirdPlatform.getInstance().getContext());

        // 通讯服务注册
        initClient();

        NimConfig.init();
        // 已经初始化过
        if (NimInitHelper.isInitialized(ThirdPlatform.getInstance().getContext())) {
            initUiKit();
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachmentParser());
            // 位置消息自定义
            UiKit.setLocationMessageCallback(new LocationMessageCallback());

            // 注册消息拦截器
            registerMessageFilter();
            // 通知栏
            NIMClient.toggleNotification(NimNotificationConfig.isNotificationEnabled());
            // 注册语言变化监听
            registerLocaleReceiver(true);

            // 全局的在线状态变更观察者
            observeOnlineStatus(true);

            // 注册同步完成观察者
            observeLoginSync(true);

            // 用户资料变更观察者
            observeUserInfo(true);

            // Injection comes last, so api and dataRepository stay null until this branch has run,
            // and getUserInfo depends on both of them.
            ThirdPlatform.getInstance().getAppComponent()
                    .injectThirdPlatformHost(this);
        }
    }

    public void initClient() {
        // When no credentials are saved, loadLoginInfo returns null and that null is passed
        // straight to the SDK.
        NIMClient.init(ThirdPlatform.getInstance().getContext(), loadLoginInfo(), buildSdkOptions());
    }

    /**
     * Returns credentials only when both the account and the token are non-empty; if either is
     * missing it returns null. When both exist it also gives the account to UiKit before the
     * LoginInfo is built.
     */
    private LoginInfo loadLoginInfo() {
        String account = PreferenceUtil.getString(ThirdPlatform.getInstance().getContext(), "neteaseUid");
        String token = PreferenceUtil.getString(ThirdPlatform.getInstance().getContext(), "neteaseToken");

        LoginInfo loginInfo = null;
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            UiKit.setAccount(account);
            loginInfo = new LoginInfo(account, token);
        }
        return loginInfo;
    }

    /**
     * Each of these three helpers adds its observer when register is true and removes it when
     * register is false, following the SDK's observe calls.
     */
    private void observeUserInfo(boolean register) {
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(new UserInfoObserver(), register);
    }

    private void observeLoginSync(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(new LoginSyncObserver(), register);
    }

    private void observeOnlineStatus(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new OnlineStatusObserver(), register);
    }

    /**
     * UiKit.init receives the shared user and contact providers, and the session and contact
     * customisations run after it.
     */
    private void initUiKit() {
        // 初始化，需要传入用户信息提供者
        UiKit.init(ThirdPlatform.getInstance().getContext(), userInfoProvider, contactProvider);

        // 会话窗口的定制初始化。
        SessionHelper.init();

        // 通讯录列表定制初始化
        ContactInit.init();
    }

    private void registerMessageFilter() {
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new MessageFilter());
    }

    /**
     * 构建 SDKOptions
     */
    private SDKOptions buildSdkOptions() {
        // Reuses the saved notification config if there is one and otherwise starts from a
        // default. In both cases the entrance activity, icon, sound and LED fields are overwritten
        // and the config is saved back, so other stored settings survive while these fields are
        // reset on every start.
        SDKOptions options = new SDKOptions();
        options.appKey = AppConfig.getAppKey();
        LogUtil.logDebug("appKey: " + AppConfig.getAppKey());
        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
        StatusBarNotificationConfig config = NimNotificationConfig.getStatusConfig();
        if (config == null) {
            config = new StatusBarNotificationConfig();
        }
        config.notificationEntrance = MessageActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.drawable.icon;
        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://com.zhanshun.showtime.app/raw/msg";
        // ARGB 0xff00ff00 is opaque green; the LED stays on for 1000 ms and off for 1500 ms.
        config.ledARGB = 0xff00ff00;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        options.statusBarNotificationConfig = config;

        // MessageUiConfig receives the same config object that the SDK options hold.
        MessageUiConfig.setNotificationConfig(config);
        // 保存消息提醒配置
        NimNotificationConfig.saveStatusConfig(config);

        // 配置保存图片，文件，log等数据的目录
        options.sdkStorageRootPath = Environment.getExternalStorageDirectory() + "/"
                + ThirdPlatform.getInstance().getApplication().getPackageName() + "";

        // 配置数据库加密秘钥
        options.databaseEncryptKey = "<DATABASE_ENCRYPT_KEY>";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，
        options.thumbnailSize = SessionConfig.getThumbnailSize();

        // 用户信息提供者
        options.userInfoProvider = userInfoProvider;

        // 定制通知栏提醒文案（可选，如果不定制将采用SDK默认文案）
        options.messageNotifierCustomization = notifierCustomization;

        return options;
    }

    /**
     * On register, the strings are pushed once right away so they match the current locale before
     * any change broadcast arrives. On Android, unregistering a receiver that was never registered
     * throws IllegalArgumentException.
     */
    private void registerLocaleReceiver(boolean register) {
        if (register) {
            updateNimStrings();
            IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
            ThirdPlatform.getInstance().getApplication().registerReceiver(localeReceiver, filter);
        } else {
            ThirdPlatform.getInstance().getApplication().unregisterReceiver(localeReceiver);
        }
    }

    /**
     * Copies each localised status-bar text into one NimStrings and hands the whole set to the
     * SDK. It runs at registration and again on every locale change, so notification text follows
     * the device language.
     */
    private void updateNimStrings() {
        NimStrings strings = new NimStrings();
        strings.status_bar_multi_messages_incoming = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_multi_messages_incoming);
        strings.status_bar_image_message = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_image_message);
        strings.status_bar_audio_message = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_audio_message);
        strings.status_bar_custom_message = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_custom_message);
        strings.status_bar_file_message = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_file_message);
        strings.status_bar_location_message = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_location_message);
        strings.status_bar_notification_message = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_notification_message);
        strings.status_bar_ticker_text = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_ticker_text);
        strings.status_bar_unsupported_message = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_unsupported_message);
        strings.status_bar_video_message = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_video_message);
        strings.status_bar_hidden_message_content = ThirdPlatform.getInstance().getString(R.string.nim_status_bar_hidden_msg_content);
        NIMClient.updateStrings(strings);
    }

    /**
     * 注销云信
     */
    public static void logout() {
        // The credentials are cleared before the SDK logout, so on the next initClient
        // loadLoginInfo finds empty strings and returns null.
        PreferenceUtil.putString(ThirdPlatform.getInstance().getContext(), "neteaseUid", "");
        PreferenceUtil.putString(ThirdPlatform.getInstance().getContext(), "neteaseToken", "");
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * 更新用户基本信息
     *
     * @param nickName  用户昵称
     * @param avatarUrl 用户头像URL
     * @param gender    性别
     */
    public void updateUserInfo(@Nullable String nickName, @Nullable String avatarUrl, @Nullable String gender) {
        // Sends an update only while logged in; otherwise it logs the status and drops the
        // request. Null or empty arguments are left out of the map, so only the fields that were
        // given change. Gender must be an integer string, for example "1" becomes 1, and
        // non-numeric text makes Integer.valueOf throw NumberFormatException.
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
            if (!TextUtils.isEmpty(nickName)) {
                fields.put(UserInfoFieldEnum.Name, nickName);
            }
            if (!TextUtils.isEmpty(avatarUrl)) {
                fields.put(UserInfoFieldEnum.AVATAR, avatarUrl);
            }
            if (!TextUtils.isEmpty(gender)) {
                fields.put(UserInfoFieldEnum.GENDER, Integer.valueOf(gender));
            }
            NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new UpdateUserInfoCallback());
        } else {
            LogUtil.logDebug("NetEaseManager", NIMClient.getStatus().toString());
        }
    }

    /**
     * Checks the cache first; a query exception is logged and reported, then handled like a miss.
     * A miss starts a background fetch and still returns at once. The help_serices id gets a
     * placeholder that uses that string as both uid and nickname, and the admin uid gets one named
     * from txt_admin. Any other uncached id returns null until the fetch has saved a row.
     */
    public OtherInfo getUserInfo(String id) {
        OtherInfo otherInfo = null;
        try {
            otherInfo = queryUserInfo(ThirdPlatform.getInstance()
                    .getContext(), id);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(e.getMessage() + "");
            CrashReporter.getInstance().reportException(e);
        }

        if (otherInfo == null) {
            fetchUserInfo(id);
            if (id.equals(ThirdPlatform.getInstance().getString(R.string.help_serices))) {
                otherInfo = buildOtherInfo(ThirdPlatform.getInstance().getString(R.string.help_serices), ThirdPlatform.getInstance().getString(R.string.help_serices), "", "", "", "");
            } else if (id.equals(String.valueOf(AppConfig.getAdminUid()))) {
                otherInfo = buildOtherInfo(String.valueOf(AppConfig.getAdminUid()), ThirdPlatform.getInstance().getString(R.string.txt_admin), "", "", "", "");
            }
        }
        return otherInfo;
    }

    /**
     * Calls Realm.init before every query so that Realm is ready here, then returns the first
     * OtherInfo whose uid equals id, or null if none matches.
     */
    private OtherInfo queryUserInfo(Context context, String id) {
        Realm.init(context);
        return Realm.getInstance(dataRepository.configuration)
                .where(OtherInfo.class)
                .equalTo("uid", id)
                .findFirst();
    }

    /**
     * Does nothing for an empty id or for one that is already pending. The request uses the live
     * token of the first stored Session. Results arrive on the main thread, are mapped to
     * OtherInfo, have nulls dropped, and are saved by a UserInfoSubscriber bound to this id.
     */
    private void fetchUserInfo(String id){
        if (!TextUtils.isEmpty(id) && !pendingUsers.containsKey(id)) {
            pendingUsers.put(id, id);
            List<String> otherIds = new ArrayList<>(1);
            otherIds.add(id);

            api.getOtherBean(dataRepository.findFirst(Session.class).getLiveToken(), id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new OtherBeanMapper())
                    .filter(new ValidUserFilter())
                    .subscribe(new UserInfoSubscriber(id));
        }
    }

    /**
     * Builds an unmanaged OtherInfo; callers pass the values in the order uid, nickname, icon,
     * level, status, sex.
     */
    private OtherInfo buildOtherInfo(String uid, String nickname, String icon, String level, String status, String sex) {
        OtherInfo otherInfo = new OtherInfo();
        otherInfo.setLevel(level);
        otherInfo.setStatus(status);
        otherInfo.setIcon(icon);
        otherInfo.setUid(uid);
        otherInfo.setNickname(nickname);
        otherInfo.setSex(sex);
        return otherInfo;
    }

    /**
     * 手动切换是否需要通知栏提醒
     */
    public void toggleNotification(boolean isNotify) {
        // Stores the choice first so that the next setup reads the same value through
        // isNotificationEnabled, then applies it to the running SDK.
        NimNotificationConfig.setNotificationEnabled(isNotify);
        NIMClient.toggleNotification(isNotify);
    }

    /**
     * Adapts cached OtherInfo into the SDK's user info type; an uncached account yields null and
     * also starts a fetch through getUserInfo. Team icons and the notifier avatar and display name
     * are returned as null.
     */
    class UserInfoProviderImpl implements UserInfoProvider {

        @Override
        public UserInfo getUserInfo(String account) {
            OtherInfo otherInfo = NetEaseManager.this.getUserInfo(account);
            return otherInfo == null ? null : new NimUser(otherInfo);
        }

        @Override
        public int getDefaultIconResId() {
            return R.drawable.avatar_def;
        }

        @Override
        public Bitmap getTeamIcon(String teamId) {
            return null;
        }

        @Override
        public Bitmap getAvatarForMessageNotifier(String account) {
            return null;
        }

        @Override
        public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
            String nick = null;
            return nick;
        }
    }

    /**
     * Refreshes the SDK notification strings whenever the system locale changes.
     */
    class LocaleChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateNimStrings();
        }
    }

    /**
     * Supplies no contacts: a null list, a count of zero and null display names.
     */
    class ContactProviderImpl implements ContactProvider {

        @Override
        public List<UserInfoProvider.UserInfo> getContacts() {
            return null;
        }

        @Override
        public int getContactCount() {
            return 0;
        }

        @Override
        public String getDisplayName(String s) {
            return null;
        }
    }

    /**
     * Returns false for every message, so no incoming message is ignored.
     */
    class MessageFilter implements IMMessageFilter {
        @Override
        public boolean shouldIgnore(IMMessage message) {
            return false;
        }
    }

    class NotifierCustomization implements MessageNotifierCustomization {

        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            return null;
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null;
        }

    }


    /**
     * These three observers are registered in setup but take no action when events arrive.
     */
    class OnlineStatusObserver implements Observer<StatusCode> {

        @Override
        public void onEvent(StatusCode statusCode) {
        }
    }

    class LoginSyncObserver implements Observer<LoginSyncStatus> {
        @Override
        public void onEvent(LoginSyncStatus status) {

        }
    }

    class UserInfoObserver implements Observer<List<NimUserInfo>> {

        @Override
        public void onEvent(List<NimUserInfo> users) {
        }
    }

    class UpdateUserInfoCallback implements RequestCallback<Void> {

        @Override
        public void onSuccess(Void param) {
        }

        @Override
        public void onFailed(int code) {
        }

        @Override
        public void onException(Throwable exception) {

        }
    }

    /**
     * copyToRealmOrUpdate replaces any row with the same primary key, so fetching a user again
     * overwrites the cached profile.
     */
    class SaveUserTransaction implements Realm.Transaction {
        private OtherInfo otherInfo;

        private UserInfoSubscriber userInfoSubscriber;

        SaveUserTransaction(UserInfoSubscriber userInfoSubscriber, OtherInfo otherInfo) {
            this.userInfoSubscriber = userInfoSubscriber;
            this.otherInfo = otherInfo;
        }

        @Override
        public void execute(Realm realm) {
            realm.copyToRealmOrUpdate(otherInfo);
        }
    }

    /**
     * There is one subscriber per fetched uid. Both completion and error remove the uid from
     * pendingUsers, so after a failed request the next getUserInfo for that uid can start a new
     * fetch.
     */
    class UserInfoSubscriber implements rx.Observer<OtherInfo> {

        private String uid;

        UserInfoSubscriber(String id) {
            this.uid = id;
        }

        @Override
        public void onNext(OtherInfo otherInfo) {
            // Runs on the main thread because of observeOn. The write is synchronous and the Realm
            // is closed in finally even if the transaction throws; the UI kit is notified only
            // after the write succeeds.
            Realm realm = Realm.getInstance(dataRepository.configuration);
            try {
                realm.executeTransaction(new SaveUserTransaction(this, otherInfo));
            } finally {
                realm.close();
            }
            // The chat screens show the nickname from now on.
            UserInfoHelper.notifyChanged(Collections.singletonList(uid));
        }

        @Override
        public void onCompleted() {
            pendingUsers.remove(uid);
        }

        @Override
        public void onError(Throwable e) {
            pendingUsers.remove(uid);
            LogUtil.logError("NetEaseManager", "user " + uid + ": " + e);
        }
    }

    /**
     * Drops the null that OtherBeanMapper returns for an empty response, so the stream completes
     * without onNext and nothing is saved.
     */
    class ValidUserFilter implements Func1<OtherInfo, Boolean> {

        @Override
        public Boolean call(OtherInfo otherInfo) {
            return otherInfo != null;
        }
    }

    /**
     * Maps the response to OtherInfo. A null bean or null info gives null; otherwise each field
     * becomes String.valueOf of its value, or "" when it is null, so a number 3 becomes "3".
     */
    class OtherBeanMapper implements Func1<OtherBean, OtherInfo> {

        @Override
        public OtherInfo call(OtherBean otherBean) {
            if (otherBean == null || otherBean.getInfo() == null) {
                return null;
            }
            return buildOtherInfo(text(otherBean.getInfo().getUid()), text(otherBean.getInfo().getNickname()),
                    text(otherBean.getInfo().getIcon()), text(otherBean.getInfo().getLevel()),
                    text(otherBean.getInfo().getStatus()), text(otherBean.getInfo().getSex()));
        }

        private String text(Object value) {
            return value == null ? "" : String.valueOf(value);
        }
    }

    /**
     * A cached user seen through the IM SDK's user info interface.
     */
    static class NimUser implements UserInfoProvider.UserInfo {
        private final String account;
        private final String name;
        private final String avatar;

        /**
         * Copies the uid, nickname and icon strings at construction, so later cache updates do not
         * change this object.
         */
        NimUser(OtherInfo otherInfo) {
            this.account = otherInfo.getUid();
            this.name = otherInfo.getNickname();
            this.avatar = otherInfo.getIcon();
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }
}
