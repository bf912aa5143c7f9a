/*
 * Builds EditMomentsPresenter instances from three providers: create() wraps them in a new
 * factory, and each get() calls newInstance(), which pulls a value from every provider and
 * constructs a fresh presenter, so no presenter is shared between calls.
 */
package com.zennetro.kay.youchat.ui.editmoments.presenter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.api.YouChatApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EditMomentsPresenterFactory implements Factory {

  static {
    fixHelper.fixfunc(new int[]{7638, 7639, 7640});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public static Factory<EditMomentsPresenter> create(
      Provider<YouChatApi> momentsApiProvider,
      Provider<RealmManager> repositoryProvider,
      Provider<Context> contextProvider) {
    return new EditMomentsPresenterFactory(momentsApiProvider, repositoryProvider, contextProvider);
  }

  private Provider<YouChatApi> momentsApiProvider;
  private Provider<RealmManager> repositoryProvider;
  private Provider<Context> contextProvider;

  public EditMomentsPresenterFactory(
      Provider<YouChatApi> momentsApiProvider,
      Provider<RealmManager> repositoryProvider,
      Provider<Context> contextProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // only surfaces at the first get().
    assert momentsApiProvider != null;
    this.momentsApiProvider = momentsApiProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public EditMomentsPresenter newInstance() {
    // Arguments follow the presenter constructor's order: API, RealmManager, then Context.
    return new EditMomentsPresenter(momentsApiProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
