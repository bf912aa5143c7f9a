/*
 * Supplies application-level objects: the YouChatApplication as the Context, plus a NativeSigner,
 * an OkHttpClient and a RealmManager, each built from that Context. All four provider methods are
 * @Singleton, so the component keeps one result per method.
 */
package com.zennetro.kay.youchat.injector.provider;

import android.content.Context;
import android.content.pm.PackageManager;

import okhttp3.OkHttpClient;

import com.zennetro.kay.youchat.YouChatApplication;
import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.components.http.HttpConfig;
import com.zennetro.kay.youchat.components.http.NetworkInterceptor;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Module
public class AppModule {
  /**
   * Must be non-null: ContextFactory turns a null provideContext() result into
   * NullPointerException on the first Context request.
   */
  private final YouChatApplication app;

  public AppModule(YouChatApplication application) {
    this.app = application;
  }

  /**
   * 提供内容
   *
   * @return Context
   */
  @Provides
  @Singleton
  Context provideContext() {
    return app;
  }

  @Provides
  @Singleton
  NativeSigner provideAppHelper(Context context) {
    return new NativeSigner(context);
  }

  @Provides
  @Singleton
  OkHttpClient provideHttpClient(Context context) {
    // Both timeouts are 20 * 1000 = 20000 ms, that is, 20 seconds.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)
        .readTimeout(20 * 1000, TimeUnit.MILLISECONDS);
    HttpConfig httpLogging = new HttpConfig();
    httpLogging.setMode(HttpConfig.Mode.FULL);
    // It is added before NetworkInterceptor, so OkHttp calls it first in the application
    // interceptor chain.
    builder.addInterceptor(httpLogging);

    try {
      // The app's versionCode is read from its own PackageInfo. If that lookup throws
      // NameNotFoundException, the stack trace is printed and the client is built without
      // NetworkInterceptor.
      builder.addInterceptor(
          new NetworkInterceptor(context, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return builder.build();
  }

  /**
   * 提供SharePrefs
   *
   * @param context Context
   * @return Sharepre
   */
  @Provides
  @Singleton
  RealmManager provideSharedPrefs(Context context) {
    return new RealmManager(context);
  }

}
