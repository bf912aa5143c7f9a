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
 * Injects apiService and dataManager into ReviewMainActivity. inject and injectMembers are native.
 */
public final class ReviewMainActivity_MembersInjector implements MembersInjector {
  private MembersInjector<BaseActivity> supertypeInjector;

  private Provider<YouChatApi> apiServiceProvider;

  private Provider<RealmManager> dataManagerProvider;

  private static boolean $assertionsOff;

  static {
    fixHelper.fixfunc(new int[]{10432, 10433, 10434});
    // Sets $assertionsOff after fixfunc and before the SDK check.
    __clinit__();
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void __clinit__() {
    // True when assertions are disabled for this class.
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
   * Stores none of its arguments, so all three provider fields stay null here.
   */
  public ReviewMainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<YouChatApi> apiServiceProvider,
      Provider<RealmManager> dataManagerProvider) {

  }

  public native void inject(ReviewMainActivity instance);

  @Override
  public native void injectMembers(Object object);
}
