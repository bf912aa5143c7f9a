/*
 * Supplies ChatMessageAdapter instances to Dagger: get and newInstance both construct a new
 * adapter and run it through the stored MembersInjector, so realmManager is filled before the
 * adapter is returned. create is a static shorthand for the constructor.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatMessageAdapterFactory implements Factory {
  private static boolean assertionsDisabled = false;
  private MembersInjector<ChatMessageAdapter> provider;
  
    static{
        fixHelper.fixfunc(new int[]{10712, 10713, 10714});
        assertionsDisabled = !ChatMessageAdapterFactory.class.desiredAssertionStatus();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

  @Override
    public Object get() {
        return newInstance();
    }
  
  public static Factory<ChatMessageAdapter> create(MembersInjector<ChatMessageAdapter> provider) {
      return new ChatMessageAdapterFactory(provider);
  }

  public ChatMessageAdapterFactory(MembersInjector<ChatMessageAdapter> provider) {
    this.provider = provider;
  }
  
  public ChatMessageAdapter newInstance() {
    // Nothing is cached: each call yields a separate adapter with its own fields.
    return MembersInjectors.injectMembers(provider, new ChatMessageAdapter());
  }
}
