/*
 * Dagger members injector for MyMusicFragment. After the BaseFragment supertype injector runs, it
 * sets the fragment's MusicDataAdapter, Realm manager and music list presenter from their
 * providers.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for {@link MyMusicFragment}.
 */
public final class MyMusicFragmentMembersInjector implements MembersInjector<MyMusicFragment> {
    private static boolean $assertionsOff = false;

    private MembersInjector<BaseFragment> fragmentInjector;

    private Provider<MusicDataAdapter> adapterProvider;

    private Provider<RealmManager> dataManagerProvider;

    private Provider<MusicListPresenter> presenterProvider;

    static {
        fixHelper.fixfunc(new int[]{6355, 6356, 6357});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        $assertionsOff = !MyMusicFragmentMembersInjector.class.desiredAssertionStatus();
    }

    /**
     * Parameter order is adapter, data manager, then presenter, matching the field order.
     */
    public static MembersInjector<MyMusicFragment> create(MembersInjector<BaseFragment> fragmentInjector, Provider<MusicDataAdapter> adapterProvider, Provider<RealmManager> dataManagerProvider, Provider<MusicListPresenter> presenterProvider) {
        return new MyMusicFragmentMembersInjector(fragmentInjector, adapterProvider, dataManagerProvider, presenterProvider);
    }

    public MyMusicFragmentMembersInjector(MembersInjector<BaseFragment> fragmentInjector, Provider<MusicDataAdapter> adapterProvider, Provider<RealmManager> dataManagerProvider, Provider<MusicListPresenter> presenterProvider) {
        super();
        this.fragmentInjector = fragmentInjector;
        this.adapterProvider = adapterProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MyMusicFragment fragment) {
        // A null fragment fails at once with a NullPointerException before any member is set.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before the fragment's own three fields.
        fragmentInjector.injectMembers(fragment);
        // localMusicAdapter gets a MusicDataAdapter, the adapter for the saved-songs list.
        fragment.localMusicAdapter = adapterProvider.get();
        fragment.dataManager = dataManagerProvider.get();
        // The MusicListPresenter is stored in the field musicDataSource.
        fragment.musicDataSource = presenterProvider.get();
    }
}
