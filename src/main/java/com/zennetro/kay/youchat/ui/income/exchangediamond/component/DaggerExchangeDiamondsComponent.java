/*
 * Wires the exchange-diamonds screen for Dagger. The builder takes the app component and the
 * activity module, and initialize turns the app component's chat repository and storage getters
 * into providers. It feeds those providers to the presenter factory, and inject hands the
 * resulting chain to the activity's members injector. Instances come only through builder() and
 * are then used only through inject.
 */
package com.zennetro.kay.youchat.ui.income.exchangediamond.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchangediamond.presenter.ExchangeDiamondsPresenter;
import com.zennetro.kay.youchat.ui.income.exchangediamond.presenter.ExchangeDiamondsPresenter_Factory;
import com.zennetro.kay.youchat.ui.income.exchangediamond.view.ExchangeDiamondsActivity;
import com.zennetro.kay.youchat.ui.income.exchangediamond.view.ExchangeDiamondsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExchangeDiamondsComponent implements ExchangeDiamondsComponent {
  /**
   * Supplies the YouChatApi from AppComponent.getChatRepository(); the presenter factory receives
   * it as its api argument.
   */
  private Provider<YouChatApi> appComponentProvider;

  private Provider<RealmManager> storageProvider;

  private Provider<ExchangeDiamondsPresenter> presenterProvider;

  private MembersInjector<ExchangeDiamondsActivity> membersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * inputs were set.
   */
  private DaggerExchangeDiamondsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: both app-component providers must exist before the presenter factory takes
   * them, and that factory must exist before the members injector takes it. Each provider asks the
   * app component again on every get() and caches nothing.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponentProvider =
        new Factory<YouChatApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public YouChatApi get() {
            // A null from getChatRepository() fails here with NullPointerException instead of reaching the
            // presenter constructor.
            return Preconditions.checkNotNull(
                appComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Reads AppComponent.getSharedPrefs() as the RealmManager the presenter queries; a null result
    // throws, just as the api provider does.
    this.storageProvider =
        new Factory<RealmManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RealmManager get() {
            return Preconditions.checkNotNull(
                appComponent.getSharedPrefs(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        ExchangeDiamondsPresenter_Factory.create(appComponentProvider, storageProvider);

    // BaseActivity's share of injection is a no-op injector, so only the presenter field gets set.
    this.membersInjector =
        ExchangeDiamondsActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), presenterProvider);
  }

  @Override
  public void inject(ExchangeDiamondsActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ActivityModule activityModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Both inputs are required: build throws IllegalStateException naming the missing type, while
     * the setters above already reject null through checkNotNull.
     */
    public ExchangeDiamondsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeDiamondsComponent(this);
    }
  }
}
