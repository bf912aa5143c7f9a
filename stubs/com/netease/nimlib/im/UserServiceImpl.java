/*
 * Part of the IM SDK stand-in (the SDK is not served): profiles kept by the in-process server; an
 * update by the account logged in changes its profile and is told to the observers.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.invocation.CompletableRequest;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserServiceImpl implements UserService, UserServiceObserve {
    private static final String UPDATE = "user.update";
    private static final Map<String, Map<UserInfoFieldEnum, Object>> PROFILES = new HashMap<>();

    private static final class Profile implements NimUserInfo {
        private final String account;
        private final Map<UserInfoFieldEnum, Object> fields;

        Profile(String account, Map<UserInfoFieldEnum, Object> fields) {
            this.account = account;
            this.fields = new EnumMap<>(fields);
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return (String) fields.get(UserInfoFieldEnum.Name);
        }

        public String getAvatar() {
            return (String) fields.get(UserInfoFieldEnum.AVATAR);
        }

        public Integer getGender() {
            return (Integer) fields.get(UserInfoFieldEnum.GENDER);
        }

        public String getSignature() {
            return (String) fields.get(UserInfoFieldEnum.SIGNATURE);
        }
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        CompletableRequest<Void> future = new CompletableRequest<>(null);
        String account = SdkContext.getAccount();
        if (account == null) {
            future.onResult(1000, null, null);
            return future;
        }
        Profile profile;
        synchronized (PROFILES) {
            Map<UserInfoFieldEnum, Object> stored = PROFILES.get(account);
            if (stored == null) {
                stored = new EnumMap<>(UserInfoFieldEnum.class);
                PROFILES.put(account, stored);
            }
            stored.putAll(fields);
            profile = new Profile(account, stored);
        }
        future.onResult(200, null, null);
        Observers.notify(UPDATE, Collections.<NimUserInfo>singletonList(profile));
        return future;
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        synchronized (PROFILES) {
            Map<UserInfoFieldEnum, Object> stored = PROFILES.get(account);
            return stored == null ? null : new Profile(account, stored);
        }
    }

    @Override
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        Observers.observe(UPDATE, observer, register);
    }
}
