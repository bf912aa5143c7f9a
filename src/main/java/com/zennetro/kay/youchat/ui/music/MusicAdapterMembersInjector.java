/*
 * Dagger members injector that fills MusicAdapter's @Inject fields. It first runs the injector for
 * the RecyclerView.Adapter supertype, then sets dataManager and musicPresenter from their
 * providers. MusicAdapterFactory calls it right after constructing the adapter.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.music.presenter.MusicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for {@link MusicAdapter}.
 */
public final class MusicAdapterMembersInjector implements MembersInjector<MusicAdapter> {
  private static boolean $assertionsOff = false;

  /**
   * Injector for the superclass; it runs first so supertype members are set before the adapter's
   * own fields.
   */
  private MembersInjector<RecyclerView.Adapter<MusicAdapter.MusicListViewHolder>> adapterInjector;

  private Provider<RealmManager> dataManagerProvider;

  private Provider<MusicDetailPresenter> presenterProvider;

  static {
    fixHelper.fixfunc(new int[]{6717, 6718, 6719});
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void __clinit__() {
    $assertionsOff = !MusicAdapterMembersInjector.class.desiredAssertionStatus();
  }

  public static MembersInjector<MusicAdapter> create(MembersInjector<RecyclerView.Adapter<MusicAdapter.MusicListViewHolder>> adapterInjector, Provider<RealmManager> dataManagerProvider, Provider<MusicDetailPresenter> presenterProvider) {
    return new MusicAdapterMembersInjector(adapterInjector, dataManagerProvider, presenterProvider);
  }

  public MusicAdapterMembersInjector(MembersInjector<RecyclerView.Adapter<MusicAdapter.MusicListViewHolder>> adapterInjector, Provider<RealmManager> dataManagerProvider, Provider<MusicDetailPresenter> presenterProvider) {
    super();
    this.adapterInjector = adapterInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MusicAdapter adapter) {
    // A null adapter fails at once with a NullPointerException instead of partway through
    // injection.
    if (adapter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    adapterInjector.injectMembers(adapter);
    // Each get() asks the provider for a value; whether it is a new or shared instance depends on
    // how that provider is bound.
    adapter.dataManager = dataManagerProvider.get();
    adapter.musicPresenter = presenterProvider.get();
  }
}
