/*
 * Fills ReviewMainActivity's two injected fields, first letting the BaseActivity injector handle
 * inherited members. create and the constructor only store the three collaborators, and inject
 * pulls a value from each provider every time it runs. $assertionsOff records whether assertions
 * are disabled for this class, so the constructor's null checks apply only when assertions are
 * enabled.
 */
package com.zennetro.kay.youchat.ui.review.main.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects apiService and dataManager into ReviewMainActivity.
 */
public final class ReviewMainActivity_MembersInjector implements MembersInjector {
  private MembersInjector<BaseActivity> supertypeInjector;

  private Provider<YouChatApi> apiServiceProvider;

  private Provider<RealmManager> dataManagerProvider;

  private static boolean $assertionsOff;

  static {
    fixHelper.fixfunc(new int[]{10432, 10433, 10434});
    // Runs at class load, before any constructor, so $assertionsOff is set before it is read.
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void __clinit__() {
    // desiredAssertionStatus is true when assertions are enabled for this class.
    $assertionsOff = !ReviewMainActivity_MembersInjector.class.desiredAssertionStatus();
  }

  public static MembersInjector<ReviewMainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<YouChatApi> apiServiceProvider,
      Provider<RealmManager> dataManagerProvider) {
    return new ReviewMainActivity_MembersInjector(
        supertypeInjector, apiServiceProvider, dataManagerProvider);
  }

  /**
   * Keeps the supertype injector and both providers.
   */
  public ReviewMainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<YouChatApi> apiServiceProvider,
      Provider<RealmManager> dataManagerProvider) {
    assert $assertionsOff || supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert $assertionsOff || apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert $assertionsOff || dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public void inject(ReviewMainActivity instance) {
    // Unlike the constructor's asserts, this null check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so inherited members are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  @Override
  public void injectMembers(Object object) {
    // Any object that is not a ReviewMainActivity makes this cast throw ClassCastException.
    inject((ReviewMainActivity) object);
  }
}
