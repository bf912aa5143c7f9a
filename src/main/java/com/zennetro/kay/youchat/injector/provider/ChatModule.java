/*
 * Binds YouChatApi as a singleton built from the NativeSigner and OkHttpClient that AppModule
 * supplies.
 */
package com.zennetro.kay.youchat.injector.provider;

import okhttp3.OkHttpClient;

import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.api.YouChatApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ChatModule {
  /**
   * The module holds no state, which lets AppComponentBuilder.build() create it with new
   * ChatModule().
   */
  @Provides
  @Singleton
  public YouChatApi provideChatRepository(NativeSigner appHelper, OkHttpClient httpClient) {

    return new YouChatApi(appHelper, httpClient);
  }

}
