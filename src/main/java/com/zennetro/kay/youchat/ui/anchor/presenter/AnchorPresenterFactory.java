/*
 * Builds an AnchorPresenter from four providers: the API, the RealmManager, the NativeSigner and
 * the Activity. Nothing is cached here. Each get or createPresenter call asks every provider again
 * and builds a new presenter. So there is one presenter per component only when the caller wraps
 * this factory, as DaggerAnchorComponent does with ScopedProvider.
 */
package com.zennetro.kay.youchat.ui.anchor.presenter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.data.RealmManager;

import javax.inject.Provider;

public final class AnchorPresenterFactory implements dagger.internal.Factory {
    private Provider<YouChatApi> dataManagerProvider;

    private Provider<RealmManager> chatServiceProvider;

    private Provider<NativeSigner> networkClientProvider;

    private Provider<Activity> activityProvider;

    // Binds the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{2396, 2397, 2398});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AnchorPresenterFactory(
            Provider<YouChatApi> dataManagerProvider,
            Provider<RealmManager> chatServiceProvider,
            Provider<NativeSigner> networkClientProvider,
            Provider<Activity> activityProvider) {
        // These checks run only when assertions are enabled; without them, a null provider
        // surfaces as a NullPointerException in createPresenter.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert chatServiceProvider != null;
        this.chatServiceProvider = chatServiceProvider;
        assert networkClientProvider != null;
        this.networkClientProvider = networkClientProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public AnchorPresenter createPresenter() {
        // Values are fetched in constructor order. In the anchor component the Activity comes from
        // a scoped provider, so every presenter built there gets the same Activity.
        return new AnchorPresenter(dataManagerProvider.get(), chatServiceProvider.get(), networkClientProvider.get(), activityProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * The static entry used by DaggerAnchorComponent; it wraps the constructor and returns the
     * factory typed for AnchorPresenter.
     */
    public static dagger.internal.Factory<AnchorPresenter> create(
            Provider<YouChatApi> dataManagerProvider,
            Provider<RealmManager> chatServiceProvider,
            Provider<NativeSigner> networkClientProvider,
            Provider<Activity> activityProvider) {
        return new AnchorPresenterFactory(
                dataManagerProvider, chatServiceProvider, networkClientProvider, activityProvider);
    }
}
