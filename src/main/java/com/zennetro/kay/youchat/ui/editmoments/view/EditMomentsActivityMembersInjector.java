/*
 * Injects an EditMomentsActivity in a fixed order: first the BaseActivity injector runs on the
 * activity, then its presenter field is set from the provider. The constructor rejects null
 * arguments with AssertionError only when assertions are enabled for this class. That flag,
 * assertionsOff, is computed once in the later static block.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.editmoments.presenter.EditMomentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMomentsActivityMembersInjector implements MembersInjector {
  static {
    fixHelper.fixfunc(new int[]{7809, 7810, 7811});
  }

  private MembersInjector<BaseActivity> baseMembersInjector;
  private Provider<EditMomentsPresenter> presenterProvider;
  private static boolean assertionsOff;

  public  EditMomentsActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<EditMomentsPresenter> presenterProvider)
  {
    // When assertions are disabled, a null argument is stored as is and fails later, in
    // injectActivity.
    if (!assertionsOff && baseMembersInjector == null) {
      throw new AssertionError();
    }
    this.baseMembersInjector = baseMembersInjector;
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast means any instance that is not an EditMomentsActivity throws ClassCastException
    // here.
    injectActivity((EditMomentsActivity) instance);
  }

  public void injectActivity(EditMomentsActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs first, so the inherited fields are filled before the activity's own
    // presenter.
    baseMembersInjector.injectMembers(activity);
    // Each injection calls get() once. Whether that yields a new or a shared presenter depends on
    // the provider passed in.
    activity.presenter = presenterProvider.get();
  }

  public static MembersInjector<EditMomentsActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<EditMomentsPresenter> presenterProvider)
  {
    return new EditMomentsActivityMembersInjector(baseMembersInjector, presenterProvider);
  }

  static {
    // This static block runs before any instance exists, so the constructor's checks always see
    // the final flag.
    assertionsOff = !EditMomentsActivityMembersInjector.class.desiredAssertionStatus();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
}
