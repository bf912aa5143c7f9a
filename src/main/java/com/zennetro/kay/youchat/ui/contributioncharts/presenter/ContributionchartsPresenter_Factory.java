/*
 * Dagger factory that makes a new ContributionchartsPresenter on each get, taking a YouChatApi and
 * a RealmManager from the providers given at construction. It caches nothing; the single-presenter
 * rule comes from the ScopedProvider that DaggerContributionchartsComponent wraps around it.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContributionchartsPresenter_Factory implements Factory<ContributionchartsPresenter> {
    static {
        fixHelper.fixfunc(new int[]{7797, 7798, 7799});
        // never true; only keeps the Exists0 reference
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private Provider<YouChatApi> apiServiceProvider;

    private Provider<RealmManager> dbHelperProvider;

    public ContributionchartsPresenter_Factory(
            Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> dbHelperProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider shows up at
        // the first get.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public ContributionchartsPresenter get() {
        return new ContributionchartsPresenter(apiServiceProvider.get(), dbHelperProvider.get());
    }

    public static Factory<ContributionchartsPresenter> create(
            Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> dbHelperProvider) {
        return new ContributionchartsPresenter_Factory(apiServiceProvider, dbHelperProvider);
    }
}
