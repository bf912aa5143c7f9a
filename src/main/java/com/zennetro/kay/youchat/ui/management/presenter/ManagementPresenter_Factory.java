/*
 * Builds ManagementPresenter instances from two providers. create() wraps the providers, and each
 * get() calls createPresenter(), which asks both providers for a value and constructs a fresh
 * presenter. The static block records whether assertions are enabled for this class. The
 * constructor uses that flag to reject null providers.
 */
package com.zennetro.kay.youchat.ui.management.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementPresenter_Factory implements Factory {
    /**
     * True when assertions are disabled for this class, in which case the constructor's null
     * checks are skipped.
     */
    private static boolean assertionsOff = false;
  private Provider<RealmManager> dataManagerProvider;
  private Provider<YouChatApi> apiServiceProvider;

    static {
        // Hands the native methods to fixHelper; the version check never holds.
        fixHelper.fixfunc(new int[]{5141, 5142, 5143});
        initAssertionStatus();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initAssertionStatus() {
        assertionsOff = !ManagementPresenter_Factory.class.desiredAssertionStatus();
    }

  @SuppressWarnings("unchecked")
  public static Factory<ManagementPresenter> create(Provider<RealmManager> dataManagerProvider, Provider<YouChatApi> apiServiceProvider) {
    return new ManagementPresenter_Factory(dataManagerProvider, apiServiceProvider);
  }

  public ManagementPresenter_Factory(Provider<RealmManager> dataManagerProvider, Provider<YouChatApi> apiServiceProvider) {
      if (!assertionsOff && dataManagerProvider == null) {
          throw new AssertionError();
      }
      if (!assertionsOff && apiServiceProvider == null) {
          throw new AssertionError();
      }
      this.dataManagerProvider = dataManagerProvider;
      this.apiServiceProvider = apiServiceProvider;
  }

    /**
     * Nothing is cached here; DaggerManagementComponent wraps this factory in a ScopedProvider so
     * that one presenter is reused.
     */
    public ManagementPresenter createPresenter() {
        return new ManagementPresenter(dataManagerProvider.get(), apiServiceProvider.get());
    }

  @Override
  public Object get() {
    return createPresenter();
  }
}
