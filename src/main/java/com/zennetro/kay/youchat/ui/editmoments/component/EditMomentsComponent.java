/*
 * Wires the edit-moments screen together: the Builder collects an AppComponent and an
 * ActivityModule, build() refuses to go on unless both are set, and the constructor's initialize()
 * creates the providers, the presenter factory and the activity's members injector. inject() then
 * passes an EditMomentsActivity to that injector, which sets its @Inject presenter field.
 */
package com.zennetro.kay.youchat.ui.editmoments.component;

import android.content.Context;

import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.ui.editmoments.presenter.EditMomentsPresenter;
import com.zennetro.kay.youchat.ui.editmoments.presenter.EditMomentsPresenterFactory;
import com.zennetro.kay.youchat.ui.editmoments.view.EditMomentsActivity;
import com.zennetro.kay.youchat.ui.editmoments.view.EditMomentsActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class EditMomentsComponent implements EditMomentsInjector {
  private Provider<YouChatApi> momentsApiProvider;

  private Provider<RealmManager> repositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<EditMomentsPresenter> presenterProvider;

  private MembersInjector<EditMomentsActivity> membersInjector;

  private EditMomentsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the three providers must exist before EditMomentsPresenterFactory.create()
   * receives them, and presenterProvider must exist before the members injector is built around
   * it.
   */
  private void initialize(final Builder builder) {

    this.momentsApiProvider = new MomentsApiProvider(this, builder);

    this.repositoryProvider = new RepositoryProvider(this, builder);

    this.contextProvider = new ContextProvider(this, builder);

    this.presenterProvider =
        EditMomentsPresenterFactory.create(momentsApiProvider, repositoryProvider, contextProvider);

    this.membersInjector =
        EditMomentsActivityMembersInjector.create(
            MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(EditMomentsActivity activity) {
    // Usable only on a component returned by build(); the presenter provider is neither scoped nor
    // cached, so each call draws a new presenter.
    membersInjector.injectMembers(activity);
  }


  public static final class Builder {
    /**
     * Package-private so the provider classes in this package can read it when initialize()
     * constructs them.
     */
    AppComponent appComponent;
    private ActivityModule activityModule;

    private Builder() {}

    /**
     * The setters only reject null arguments, so a setter that is never called leaves its field
     * null; these checks catch that with IllegalStateException before any provider is created.
     */
    public EditMomentsInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new EditMomentsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
