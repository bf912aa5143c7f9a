/*
 * Dagger members injector that sets UnicornManager.mRealmManager from a Provider. The field is
 * package-private, which is what lets this class in the same package assign it directly.
 */
package com.zennetro.kay.youchat.thirdplatform.unicorn;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for the mRealmManager field of UnicornManager.
 */
public final class UnicornManager_MembersInjector implements MembersInjector<UnicornManager> {

    private Provider<RealmManager> mRealmManagerProvider;

    // Registers the native bodies of this class; the version check never passes.
    static {
        fixHelper.fixfunc(new int[]{3804, 3805, 3806});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static MembersInjector<UnicornManager> create(
            Provider<RealmManager> mRealmManagerProvider) {
        return new UnicornManager_MembersInjector(mRealmManagerProvider);
    }

    public UnicornManager_MembersInjector(
            Provider<RealmManager> mRealmManagerProvider) {
        // The assert is checked only when assertions are enabled. Otherwise a null provider fails
        // later, at the get() call in injectMembers.
        assert mRealmManagerProvider != null;

        this.mRealmManagerProvider = mRealmManagerProvider;
    }

    @Override
    public void injectMembers(UnicornManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so injecting a second time may replace the field,
        // depending on the provider's scope.
        instance.mRealmManager = mRealmManagerProvider.get();
    }
}
