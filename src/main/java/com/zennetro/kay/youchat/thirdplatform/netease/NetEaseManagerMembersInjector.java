/*
 * Fills NetEaseManager's api and dataRepository fields from two providers, calling each provider's
 * get once per injectMembers call.
 */
package com.zennetro.kay.youchat.thirdplatform.netease;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetEaseManagerMembersInjector implements MembersInjector<NetEaseManager> {
    private Provider<RealmManager> realmManagerProvider;
    private Provider<YouChatApi> youChatApiProvider;

    public static MembersInjector<NetEaseManager> create(Provider<RealmManager> realmManagerProvider, Provider<YouChatApi> youChatApiProvider) {
        return new NetEaseManagerMembersInjector(realmManagerProvider, youChatApiProvider);
    }

    /**
     * These null checks use assert, which the JVM skips unless assertions are enabled.
     */
    public NetEaseManagerMembersInjector(Provider<RealmManager> realmManagerProvider, Provider<YouChatApi> youChatApiProvider) {
        assert realmManagerProvider != null;
        this.realmManagerProvider = realmManagerProvider;
        assert youChatApiProvider != null;
        this.youChatApiProvider = youChatApiProvider;
    }

    @Override
    public void injectMembers(NetEaseManager instance) {
        // A null instance is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataRepository = realmManagerProvider.get();
        instance.api = youChatApiProvider.get();
    }
}
