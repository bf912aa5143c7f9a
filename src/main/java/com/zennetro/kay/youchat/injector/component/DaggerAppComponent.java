/*
 * Wires the AppModule and ChatModule factories into providers and members injectors for
 * AppComponent. builder() collects the modules and build() checks them. The constructor then runs
 * initialize(), which creates every provider field once, in dependency order. After that, each
 * interface method only delegates to one of those fields. The Context, OkHttpClient, RealmManager,
 * NativeSigner and YouChatApi providers are wrapped in ScopedProvider, so each object is built on
 * its first get() and then reused for the life of this component.
 */
package com.zennetro.kay.youchat.injector.component;

import a.does.not.Exists2;
import okhttp3.OkHttpClient;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ApplicationMembersInjector;
import com.zennetro.kay.youchat.YouChatApplication;
import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.provider.AppHelperFactory;
import com.zennetro.kay.youchat.injector.provider.AppModule;
import com.zennetro.kay.youchat.injector.provider.ChatModule;
import com.zennetro.kay.youchat.injector.provider.ChatRepositoryFactory;
import com.zennetro.kay.youchat.injector.provider.ContextFactory;
import com.zennetro.kay.youchat.injector.provider.HttpClientFactory;
import com.zennetro.kay.youchat.injector.provider.SharedPrefsFactory;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.thirdplatform.netease.NetEaseManager;
import com.zennetro.kay.youchat.thirdplatform.netease.NetEaseManagerMembersInjector;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager_MembersInjector;
import com.zennetro.kay.youchat.ui.sendmessage.GiftPagerAdapter;
import com.zennetro.kay.youchat.ui.sendmessage.SendMessageMembersInjector;
import com.zennetro.kay.youchat.ui.sendmessage.SendMessagePresenterFactory;
import com.zennetro.kay.youchat.ui.sendmessage.StartMessageActivity;
import com.zennetro.kay.youchat.ui.sendmessage.StartMessageActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<OkHttpClient> httpClientProvider;

  /**
   * This scoped RealmManager provider is passed to the application, NetEaseManager,
   * GiftPagerAdapter, StartMessageActivity and UnicornManager injectors, so any of them that reads
   * it sees one instance.
   */
  private Provider<RealmManager>
      sharedPrefsProvider;

  private MembersInjector<YouChatApplication> applicationMembersInjector;

  private Provider<NativeSigner> appHelperProvider;

  private Provider<YouChatApi> chatRepositoryProvider;

  private MembersInjector<NetEaseManager> thirdPlatformHostMembersInjector;

  private MembersInjector<GiftPagerAdapter> sendMessagePresenterMembersInjector;

  /**
   * Unlike the providers above, this one is not wrapped in ScopedProvider, so nothing here caches
   * its GiftPagerAdapter.
   */
  private Provider<GiftPagerAdapter> sendMessagePresenterProvider;

  private MembersInjector<StartMessageActivity> startMessageActivityMembersInjector;

  private MembersInjector<UnicornManager> unicornManagerMembersInjector;

  private DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters because each provider is created only after the ones it takes. contextProvider
   * comes first. appHelperProvider and httpClientProvider precede chatRepositoryProvider. The
   * GiftPagerAdapter injector precedes its provider, which in turn precedes the
   * StartMessageActivity injector. Swapping lines would pass a still-null field into a factory,
   * and the factories' asserts catch that only when Java assertions are enabled.
   */
  private void initialize(final AppComponentBuilder builder) {
    // ScopedProvider keeps the first get() result; ContextFactory on its own would call
    // provideContext() on every get().
    this.contextProvider = ScopedProvider.create(ContextFactory.create(builder.appModule));
    this.httpClientProvider =
        ScopedProvider.create(HttpClientFactory.create(builder.appModule, contextProvider));
    this.sharedPrefsProvider =
        ScopedProvider.create(SharedPrefsFactory.create(builder.appModule, contextProvider));
    // The Application-level injector given here is MembersInjectors.noOp(), which injects nothing.
    this.applicationMembersInjector =
        ApplicationMembersInjector.create(
            MembersInjectors.<Application>noOp(),
            httpClientProvider,
            sharedPrefsProvider);
    this.appHelperProvider =
        ScopedProvider.create(AppHelperFactory.create(builder.appModule, contextProvider));
    // The YouChatApi is built lazily. Its first get() also triggers the NativeSigner, the
    // OkHttpClient and, through them, the Context, if those are not yet cached.
    this.chatRepositoryProvider =
        ScopedProvider.create(
            ChatRepositoryFactory.create(builder.chatModule, appHelperProvider, httpClientProvider));
    this.thirdPlatformHostMembersInjector =
        NetEaseManagerMembersInjector.create(sharedPrefsProvider, chatRepositoryProvider);
    this.sendMessagePresenterMembersInjector =
        SendMessageMembersInjector.create(MembersInjectors.<GiftPagerAdapter>noOp(), sharedPrefsProvider);
    this.sendMessagePresenterProvider =
        SendMessagePresenterFactory.create(sendMessagePresenterMembersInjector);
    this.startMessageActivityMembersInjector =
        StartMessageActivityMembersInjector.create(
            MembersInjectors.noOp(),
            chatRepositoryProvider,
            sharedPrefsProvider,
            sendMessagePresenterProvider);
    this.unicornManagerMembersInjector =
        UnicornManager_MembersInjector.create(sharedPrefsProvider);
  }

  @Override
  public Context getContext() {
    // Returns the application passed to AppModule, and the same object on every call.
    return contextProvider.get();
  }

  @Override
  public void injectApplication(YouChatApplication app) {
    applicationMembersInjector.injectMembers(app);
  }

  @Override
  public void injectThirdPlatformHost(NetEaseManager manager) {
    thirdPlatformHostMembersInjector.injectMembers(manager);
  }

  @Override
  public void injectStartMessageActivity(StartMessageActivity activity) {
    startMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectUnicornManager(UnicornManager unicornManager) {
    unicornManagerMembersInjector.injectMembers(unicornManager);
  }

  @Override
  public YouChatApi getChatRepository() {
    return chatRepositoryProvider.get();
  }

  @Override
  public NativeSigner getAppHelper() {
    return appHelperProvider.get();
  }

  @Override
  public RealmManager getSharedPrefs() {
    return sharedPrefsProvider.get();
  }

  /**
   * Only appModule has a setter, so chatModule is always the default ChatModule that build()
   * creates.
   */
  public static final class AppComponentBuilder {
    private AppModule appModule;

    private ChatModule chatModule;

    static {
      fixHelper.fixfunc(new int[]{558, 559, 560, 561});
      // SDK_INT is never <= 0, so this branch never runs
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    private AppComponentBuilder() {}

    /**
     * For example, builder().build() without appModule(...) throws IllegalStateException naming
     * AppModule's canonical class name. With appModule set, the null chatModule is filled with new
     * ChatModule() before the component is constructed.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      return new DaggerAppComponent(this);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      // Rejecting null here means build() can fail only for an appModule that was never set.
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }
  }
}
