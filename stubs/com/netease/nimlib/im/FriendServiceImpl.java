/*
 * Part of the IM SDK stand-in (the SDK is not served): the blacklist of the account logged in,
 * kept by the in-process server (a blacklisted sender's messages are refused).
 */
package com.netease.nimlib.im;

import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.invocation.CompletableRequest;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;

public final class FriendServiceImpl implements FriendService {

    private InvocationFuture<Void> change(String account, boolean add) {
        CompletableRequest<Void> future = new CompletableRequest<>(null);
        String owner = SdkContext.getAccount();
        if (owner == null) {
            future.onResult(1000, null, null);
        } else if (TextUtils.isEmpty(account)) {
            future.onResult(414, null, null);
        } else {
            synchronized (ImMessages.class) {
                if (add) {
                    ImMessages.blacklist(owner).add(account);
                } else {
                    ImMessages.blacklist(owner).remove(account);
                }
            }
            future.onResult(200, null, null);
        }
        return future;
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        return change(account, true);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        return change(account, false);
    }

    @Override
    public boolean isInBlackList(String account) {
        String owner = SdkContext.getAccount();
        synchronized (ImMessages.class) {
            return owner != null && ImMessages.blacklist(owner).contains(account);
        }
    }

    @Override
    public List<String> getBlackList() {
        String owner = SdkContext.getAccount();
        synchronized (ImMessages.class) {
            return owner == null ? new ArrayList<String>() : new ArrayList<>(ImMessages.blacklist(owner));
        }
    }
}
