/*
 * Provider of RealmManager for the recharge graph. It reads the AppComponent from the builder once
 * at construction, so later builder changes are not seen. Each get call delegates to that
 * component's getSharedPrefs, and b returns whatever get returns.
 */
package com.zennetro.kay.youchat.ui.recharge.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.data.RealmManager;

class DaggerRechargeComponent$2 implements dagger.internal.Factory {
  DaggerRechargeComponent.Builder builder;
  DaggerRechargeComponent component;
  private AppComponent appComponent;

  static {
    fixHelper.fixfunc(new int[]{10023, 10024, 10025});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  DaggerRechargeComponent$2(DaggerRechargeComponent component, DaggerRechargeComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    appComponent = DaggerRechargeComponent.Builder.getAppComponent(builder);
  }

  public RealmManager get() {
    return appComponent.getSharedPrefs();
  }
  public Object b() {
    return get();
  }
}
