/*
 * Each get() pulls a NativeSigner and an OkHttpClient from their providers and calls
 * ChatModule.provideChatRepository again, with no caching of its own. DaggerAppComponent gives it
 * the scoped signer and client providers and wraps it in ScopedProvider. As a result, the whole
 * chain runs only on the first YouChatApi request.
 */
package com.zennetro.kay.youchat.injector.provider;

import a.does.not.Exists0;
import okhttp3.OkHttpClient;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.api.YouChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces YouChatApi from chatModule plus the signer and OkHttpClient providers.
 */
public final class ChatRepositoryFactory implements Factory {

    private ChatModule chatModule;
    private Provider<NativeSigner> appHelperProvider;
    private Provider<OkHttpClient> httpClientProvider;

    static {
        fixHelper.fixfunc(new int[]{5550, 5551, 5552});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These asserts check the arguments only when Java assertions are enabled. Otherwise, a null
     * provider fails later with NullPointerException inside getChatRepository().
     */
    public ChatRepositoryFactory(ChatModule chatModule, Provider<NativeSigner> appHelperProvider, Provider<OkHttpClient> httpClientProvider) {
        assert chatModule != null;
        this.chatModule = chatModule;
        assert appHelperProvider != null;
        this.appHelperProvider = appHelperProvider;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
    }

    public static Factory<YouChatApi> create(ChatModule chatModule, Provider<NativeSigner> appHelperProvider, Provider<OkHttpClient> httpClientProvider) {
        return new ChatRepositoryFactory(chatModule, appHelperProvider, httpClientProvider);
    }

    public YouChatApi getChatRepository() {
        // By Java's left-to-right argument evaluation, the signer is fetched before the client. A
        // null YouChatApi from the module becomes NullPointerException here.
        return Preconditions.checkNotNull(chatModule.provideChatRepository(appHelperProvider.get(), httpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getChatRepository();
    }

}
