/*
 * Declares the application-wide object graph: four inject methods that fill the fields of existing
 * objects, and four accessors that return bound instances. It lists AppModule and ChatModule as
 * its modules, and DaggerAppComponent implements it.
 */
package com.zennetro.kay.youchat.injector.component;

import android.content.Context;

import com.zennetro.kay.youchat.YouChatApplication;
import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.provider.AppModule;
import com.zennetro.kay.youchat.injector.provider.ChatModule;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.thirdplatform.netease.NetEaseManager;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.ui.sendmessage.StartMessageActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton //是单例
@Component(modules = {AppModule.class, ChatModule.class})
public interface AppComponent {

  Context getContext();


  /**
   * 注入App
   *
   * @param app App
   */
  void injectApplication(YouChatApplication app);

  /**
   * 注入三方平台管理类
   *
   * @param manager 管理类
   *
   */
  void injectThirdPlatformHost(NetEaseManager manager);


  /**
   * 注入聊天界面到Act
   *
   * @param activity Act
   */
  void injectStartMessageActivity(StartMessageActivity activity);

  /**
   * 注入UnicornManager
   *
   * @param unicornManager 管理类
   */
  void  injectUnicornManager(UnicornManager unicornManager);

  // These three accessors return the cached instances held by DaggerAppComponent's scoped
  // providers, so repeated calls return the same object.
  YouChatApi getChatRepository();
  NativeSigner getAppHelper();
  RealmManager getSharedPrefs();

}
