/*
 * Members injector for YouChatApplication in the Dagger style. It runs the Application-level
 * injector first, then sets the realmManager and httpClient fields from their providers. The
 * static block registers with fixHelper and records the assertion status before any instance is
 * created.
 */
package com.zennetro.kay.youchat;

import a.does.not.Exists0;
import okhttp3.OkHttpClient;

import android.app.Application;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplicationMembersInjector implements MembersInjector {
    private static boolean $assertionsOff = false;

    // Hot-fix registration through fixHelper
    static {
        fixHelper.fixfunc(new int[]{7504, 7505, 7506});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        // Stores the inverse of the class's desired assertion status, computed once during class
        // initialization.
        $assertionsOff = !ApplicationMembersInjector.class.desiredAssertionStatus();
    }

    public static MembersInjector<YouChatApplication> create(MembersInjector<Application> applicationProvider,
            Provider<OkHttpClient> httpClientProvider,
            Provider<RealmManager> userProvider) {
        return new ApplicationMembersInjector(applicationProvider, httpClientProvider, userProvider);
    }

    private MembersInjector<Application> applicationProvider;
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<RealmManager> userProvider;

    public ApplicationMembersInjector(MembersInjector<Application> applicationProvider,
                                      Provider<OkHttpClient> httpClientProvider, Provider<RealmManager> userProvider) {
        this.applicationProvider = applicationProvider;
        this.httpClientProvider = httpClientProvider;
        this.userProvider = userProvider;
    }

    /**
     * Runs the supertype injector, then fills realmManager and httpClient.
     */
    public void injectMembers(YouChatApplication instance) {
        // Rejecting null first keeps the supertype injector from ever receiving a null instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        applicationProvider.injectMembers(instance);
        // Each provider's get is called on every injection, so whether instances are shared
        // depends on that provider's scope.
        instance.realmManager = userProvider.get();
        instance.httpClient = httpClientProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridge for the raw MembersInjector interface; an argument that is not a
        // YouChatApplication throws ClassCastException.
        injectMembers((YouChatApplication) instance);
    }
}
