/*
 * Hand-assembled dependency graph for the music list screens. A caller builds it through the
 * nested builder, which demands both an activity module and an app component. The constructor then
 * wires providers so that SearchMusic, HotMusicFragment and MyMusicFragment receive their fields
 * through the inject methods. App-component data enters only through two small provider classes.
 * One MusicListPresenter provider is scoped, so every screen injected by the same component
 * instance gets the same presenter.
 */
package com.zennetro.kay.youchat.ui.music.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.music.HotMusicFragment;
import com.zennetro.kay.youchat.ui.music.HotMusicFragment_MembersInjector;
import com.zennetro.kay.youchat.ui.music.MusicDataAdapter;
import com.zennetro.kay.youchat.ui.music.MusicDataAdapterFactory;
import com.zennetro.kay.youchat.ui.music.MusicDataAdapterMembersInjector;
import com.zennetro.kay.youchat.ui.music.MusicListAdapter;
import com.zennetro.kay.youchat.ui.music.MusicListAdapter_Factory;
import com.zennetro.kay.youchat.ui.music.MusicListAdapter_MembersInjector;
import com.zennetro.kay.youchat.ui.music.MyMusicFragment;
import com.zennetro.kay.youchat.ui.music.MyMusicFragmentMembersInjector;
import com.zennetro.kay.youchat.ui.music.SearchMusic;
import com.zennetro.kay.youchat.ui.music.SearchMusicMembersInjector;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenter;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerMusicComponent implements MusicComponent {
  private Provider<RealmManager> appDataProvider;
  private MembersInjector<MusicDataAdapter> presenterInjector;
  private Provider<MusicDataAdapter> presenterProvider;
  private Provider<YouChatApi> cacheProvider;
  private Provider<MusicListPresenter> serviceProvider;
  private MembersInjector<SearchMusic> searchMusicInjector;
  private MembersInjector<MusicListAdapter> playerInjector;
  private Provider<MusicListAdapter> playerProvider;
  private MembersInjector<HotMusicFragment> hotMusicFragmentInjector;
  private MembersInjector<MyMusicFragment> myMusicFragmentInjector;

  private DaggerMusicComponent(DaggerMusicComponentBuilder builder)
  {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMusicComponentBuilder builder()
  {
    return new DaggerMusicComponentBuilder();
  }

  /**
   * Order matters: each provider or injector is created only after those it is passed, starting
   * from the two app-component providers. Those provider classes read the builder's app component
   * in their constructors, which is why build() checks it first.
   */
  private void initialize(DaggerMusicComponentBuilder builder)
  {
    this.appDataProvider = new DaggerMusicComponentAppProvider(this, builder);
    // The noOp base injector adds no superclass injection, so only the adapter's own fields are
    // filled, from appDataProvider.
    this.presenterInjector = MusicDataAdapterMembersInjector.create(
      dagger.internal.MembersInjectors.noOp(), 
      this.appDataProvider);

    // Left unscoped, so each get() call goes back to the factory rather than to a cached instance.
    this.presenterProvider = MusicDataAdapterFactory.create(this.presenterInjector);
    this.cacheProvider = new DaggerMusicComponentCacheProvider(this, builder);
    // ScopedProvider caches the first presenter it creates. The search screen, the list adapter
    // and both fragments therefore share one MusicListPresenter per component.
    this.serviceProvider = dagger.internal.ScopedProvider.create(MusicListPresenterFactory.create(this.appDataProvider, this.cacheProvider));

    this.searchMusicInjector = SearchMusicMembersInjector.create(
      dagger.internal.MembersInjectors.noOp(), 
      this.presenterProvider, 
      this.serviceProvider);

    this.playerInjector = MusicListAdapter_MembersInjector.create(
      dagger.internal.MembersInjectors.noOp(), 
      this.serviceProvider, 
      this.appDataProvider);

    // Only hotMusicFragmentInjector uses this provider.
    this.playerProvider = MusicListAdapter_Factory.create(this.playerInjector);
    this.hotMusicFragmentInjector = HotMusicFragment_MembersInjector.create(
      dagger.internal.MembersInjectors.noOp(), 
      this.serviceProvider, 
      this.playerProvider);

    // MyMusicFragment draws on three providers, including the same scoped presenter as the other
    // screens.
    this.myMusicFragmentInjector = MyMusicFragmentMembersInjector.create(
      dagger.internal.MembersInjectors.noOp(), 
      this.presenterProvider, 
      this.appDataProvider, 
      this.serviceProvider);
  }

  /**
   * A null instance makes SearchMusicMembersInjector throw NullPointerException before any
   * provider is used.
   */
  @Override
  public void injectSearchMusic(SearchMusic instance)
  {
    this.searchMusicInjector.injectMembers(instance);
  }

  @Override
  public void injectHotMusicFragment(HotMusicFragment instance)
  {
    this.hotMusicFragmentInjector.injectMembers(instance);
  }

  @Override
  public void injectMyMusicFragment(MyMusicFragment instance)
  {
    this.myMusicFragmentInjector.injectMembers(instance);
  }

  /**
   * Collects the two required inputs. The setters fail fast on null, and build() fails if either
   * was never set, so a component is never created half-configured.
   */
  public static final class DaggerMusicComponentBuilder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    // Lets the provider classes read the builder's app component.
    static AppComponent appComponentOf(DaggerMusicComponentBuilder builder) {
      return builder.appComponent;
    }

    private DaggerMusicComponentBuilder() {
    }

    /**
     * Example: builder().setAppComponent(app).build() without setActivityModule throws
     * IllegalStateException with "activityModule must be set".
     */
    public MusicComponent build() {
      if (this.activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMusicComponent(this);
    }

    public DaggerMusicComponentBuilder setActivityModule(ActivityModule activityModule)
    {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public DaggerMusicComponentBuilder setAppComponent(AppComponent appComponent)
    {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
