/*
 * Fills the injected fields of a ChatMessageAdapter. injectMembers casts its argument and calls
 * injectFields, which first runs the BaseAdapter injector and then assigns realmManager from the
 * provider; create is a static shorthand for the constructor.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessageAdapterMembersInjector implements MembersInjector {
  private static boolean assertionsDisabled = false;
  private MembersInjector<BaseAdapter> baseAdapterMembersInjector;
  private Provider<RealmManager> appServiceProvider;
  
    static{
        fixHelper.fixfunc(new int[]{10772, 10773, 10774});
        assertionsDisabled = !ChatMessageAdapterMembersInjector.class.desiredAssertionStatus();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

  @Override
    public void  injectMembers(Object instance) {
        // Any object that is not a ChatMessageAdapter fails this cast with ClassCastException.
        injectFields((ChatMessageAdapter) instance);
    }
  
  public static MembersInjector<ChatMessageAdapter> create(
          MembersInjector<BaseAdapter> baseAdapterMembersInjector,
          Provider<RealmManager> appServiceProvider) {
      return new ChatMessageAdapterMembersInjector(baseAdapterMembersInjector, appServiceProvider);
  }

  public ChatMessageAdapterMembersInjector(
          MembersInjector<BaseAdapter> baseAdapterMembersInjector,
          Provider<RealmManager> appServiceProvider) {
    this.baseAdapterMembersInjector = baseAdapterMembersInjector;
    this.appServiceProvider = appServiceProvider;
  }
  
  /**
   * A null instance is rejected before either injector runs; realmManager can be assigned directly
   * because it is package-private and this class is in the same package. The provider is queried
   * on every call.
   */
  public void injectFields(ChatMessageAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseAdapterMembersInjector.injectMembers(instance);
    instance.realmManager = appServiceProvider.get();
  }
}
