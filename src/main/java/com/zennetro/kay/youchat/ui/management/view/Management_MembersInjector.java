/*
 * Fills a Management activity's injected fields. injectMembers() first runs the base-class
 * injector, then sets presenter from the presenter provider. The static block records whether
 * assertions are on, and the constructor uses that flag to reject null arguments.
 * DaggerManagementComponent creates this injector with a no-op base injector and the scoped
 * presenter provider.
 */
package com.zennetro.kay.youchat.ui.management.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.management.presenter.ManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Management_MembersInjector implements MembersInjector {
    private static boolean assertionsOff = false;
    private MembersInjector<BaseActivity> baseActivityInjector;
    private Provider<ManagementPresenter> presenterProvider;

    static {
        // Hands the native methods to fixHelper; the version check never holds.
        fixHelper.fixfunc(new int[]{7457, 7458, 7459});
        initAssertionStatus();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initAssertionStatus() {
        assertionsOff = !Management_MembersInjector.class.desiredAssertionStatus();
    }

    public static MembersInjector<Management> create(MembersInjector<BaseActivity> baseActivityInjector, Provider<ManagementPresenter> presenterProvider) {
        return new Management_MembersInjector(baseActivityInjector, presenterProvider);
    }

    public Management_MembersInjector(MembersInjector<BaseActivity> baseActivityInjector, Provider<ManagementPresenter> presenterProvider) {
        if (!assertionsOff && baseActivityInjector == null) {
            throw new AssertionError();
        }
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.baseActivityInjector = baseActivityInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectMembers(Management management) {
        // Base members go first, so the subclass field is set after any base-class injection.
        baseActivityInjector.injectMembers(management);
        // With the scoped provider, every activity injected by one component gets the same
        // presenter.
        management.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A non-Management instance throws ClassCastException here.
        injectMembers((Management) instance);
    }
}
