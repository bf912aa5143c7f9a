/*
 * Provider of YouChatApi for the recharge graph. It reads the AppComponent from the builder once
 * at construction, so later changes to the builder are not seen. Each get call delegates to that
 * component's getChatRepository, and b returns whatever get returns.
 */
package com.zennetro.kay.youchat.ui.recharge.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

class DaggerRechargeComponent$1 implements dagger.internal.Factory {
  DaggerRechargeComponent.Builder builder;
  DaggerRechargeComponent component;
  private AppComponent appComponent;

  static {
    fixHelper.fixfunc(new int[]{9940, 9941, 9942});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  DaggerRechargeComponent$1(DaggerRechargeComponent component, DaggerRechargeComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    appComponent = DaggerRechargeComponent.Builder.getAppComponent(builder);
  }

  public YouChatApi get() {
    return appComponent.getChatRepository();
  }
  public Object b() {
    return get();
  }
}
