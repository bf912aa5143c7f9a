/*
 * Hand-assembled dependency graph for the MusicPlayer screen. Its builder requires an activity
 * module and an app component. initialize then chains two app-component providers into one scoped
 * MusicDetailPresenter, then an adapter injector and factory, and finally the injector that
 * inject() uses. Because the presenter is scoped, the player and every adapter it receives share
 * one presenter per component instance.
 */
package com.zennetro.kay.youchat.ui.music.component;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.music.MusicAdapter;
import com.zennetro.kay.youchat.ui.music.MusicAdapterFactory;
import com.zennetro.kay.youchat.ui.music.MusicAdapterMembersInjector;
import com.zennetro.kay.youchat.ui.music.MusicPlayer;
import com.zennetro.kay.youchat.ui.music.MusicPlayerMembersInjector;
import com.zennetro.kay.youchat.ui.music.presenter.MusicDetailPresenter;
import com.zennetro.kay.youchat.ui.music.presenter.MusicDetailPresenterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerMusicPlayerComponent implements MusicPlayerComponent {
  private Provider<RealmManager> appDataProvider;
  private Provider<YouChatApi> cacheProvider;
  private Provider<MusicDetailPresenter> musicPlayerRepository;
  private MembersInjector<MusicAdapter> presenterInjector;
  private Provider<MusicAdapter> presenterProvider;
  private MembersInjector<MusicPlayer> playerInjector;

  private DaggerMusicPlayerComponent(DaggerMusicPlayerComponentBuilder builder)
  {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMusicPlayerComponentBuilder builder()
  {
    // The null argument only selects the package-private constructor, which delegates to the
    // private one; it is never stored.
    return new DaggerMusicPlayerComponentBuilder(null);
  }

  /**
   * Order follows dependencies: the providers read the builder's app component when constructed,
   * the presenter needs both providers, and the player injector needs the presenter and the
   * adapter provider.
   */
  private void initialize(DaggerMusicPlayerComponentBuilder builder)
  {
    this.appDataProvider = new MusicPlayerAppProvider(this, builder);
    this.cacheProvider = new MusicPlayerCacheProvider(this, builder);
    // ScopedProvider keeps the first MusicDetailPresenter it creates, so musicPlayerRepository
    // yields the same object to the adapter injector and to the player injector.
    this.musicPlayerRepository = dagger.internal.ScopedProvider.create(MusicDetailPresenterFactory.create(this.appDataProvider, this.cacheProvider));

    // MusicAdapter receives app data and the shared presenter. The noOp base injector adds nothing
    // for superclasses.
    this.presenterInjector = MusicAdapterMembersInjector.create(
      dagger.internal.MembersInjectors.noOp(), 
      this.appDataProvider, 
      this.musicPlayerRepository);

    this.presenterProvider = MusicAdapterFactory.create(this.presenterInjector);
    this.playerInjector = MusicPlayerMembersInjector.create(
      dagger.internal.MembersInjectors.noOp(), 
      this.musicPlayerRepository, 
      this.presenterProvider, 
      this.appDataProvider);
  }

  @Override
  public void inject(MusicPlayer instance)
  {
    // Delegates to playerInjector, which receives the scoped presenter, the adapter provider and
    // the app-data provider.
    this.playerInjector.injectMembers(instance);
  }

  public static final class DaggerMusicPlayerComponentBuilder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    static {
      fixHelper.fixfunc(new int[] { 1792, 1793, 1794, 1795, 1796 });
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    // Lets the provider classes read the builder's app component.
    static AppComponent appComponentOf(DaggerMusicPlayerComponentBuilder builder) {
      return builder.appComponent;
    }

    private DaggerMusicPlayerComponentBuilder() {
    }

    DaggerMusicPlayerComponentBuilder(MusicPlayerAppProvider ignored) {
      this();
    }

    /**
     * Both inputs are checked here because the providers built during initialize read the app
     * component immediately.
     */
    public MusicPlayerComponent build() {
        if (this.activityModule == null) {
            throw new IllegalStateException("activityModule must be set");
        }
        if (this.appComponent == null) {
            throw new IllegalStateException("appComponent must be set");
        }
        return new DaggerMusicPlayerComponent(this);
    }

    public DaggerMusicPlayerComponentBuilder setActivityModule(ActivityModule activityModule)
    {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * A null argument throws at once, naming the parameter, rather than failing later at build().
     */
    public DaggerMusicPlayerComponentBuilder setAppComponent(AppComponent appComponent)
    {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
