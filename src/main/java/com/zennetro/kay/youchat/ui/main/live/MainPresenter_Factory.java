/*
 * Creates LiveRoomPresenter objects from an API provider and a store provider, taking one value
 * from each on every get. The component obtains it through create and wraps it in a scoped
 * provider, so there the factory runs once per component.
 */
package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory {
    /**
     * True when assertions are off. The constructor's asserts then pass without checking, and a
     * null provider is only caught when get dereferences it.
     */
    private static boolean assertionsDisabled = false;
    private Provider<YouChatApi> apiProvider;
    private Provider<RealmManager> storeProvider;

    static {
        fixHelper.fixfunc(new int[]{10734, 10735, 10736});
        initAssertionStatus();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initAssertionStatus() {
        assertionsDisabled = !MainPresenter_Factory.class.desiredAssertionStatus();
    }

    public MainPresenter_Factory(Provider<YouChatApi> provider, Provider<RealmManager> provider2) {
        assert assertionsDisabled || provider != null;
        this.apiProvider = provider;
        assert assertionsDisabled || provider2 != null;
        this.storeProvider = provider2;
    }

    public static Factory<LiveRoomPresenter> create(Provider<YouChatApi> provider, Provider<RealmManager> provider2) {
        return new MainPresenter_Factory(provider, provider2);
    }

    /**
     * Calls apiProvider before storeProvider and builds a new presenter each time; reuse comes
     * only from the scoped wrapper around this factory.
     */
    public LiveRoomPresenter get() {
        return new LiveRoomPresenter(apiProvider.get(), storeProvider.get());
    }

}
