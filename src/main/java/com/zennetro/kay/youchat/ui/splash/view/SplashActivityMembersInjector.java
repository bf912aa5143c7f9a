/*
 * Dagger members injector for SplashActivity. It runs the BaseActivity injector on the instance
 * first, then fills the presenter field from the provider. create is the static factory that
 * builds it from the same two dependencies.
 */
package com.zennetro.kay.youchat.ui.splash.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * desc   : SplashActivity 的 MembersInjector 类
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    private MembersInjector<BaseActivity> supertypeInjector;
    private Provider<LoginPresenter> presenterProvider;

    static {
        fixHelper.fixfunc(new int[]{3634, 3635, 3636});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static MembersInjector<SplashActivity> create(MembersInjector<BaseActivity> membersInjector, Provider<LoginPresenter> provider) {
        return new SplashActivityMembersInjector(membersInjector, provider);
    }

    public SplashActivityMembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<LoginPresenter> provider) {
        // These asserts only run when assertions are enabled; otherwise a null dependency shows up
        // as a NullPointerException at injection time.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null instance fails at once with a descriptive message, before either injector is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype runs first so that base-class members are in place before the subclass
        // field. The provider is asked again on every injection, so whether the presenter is
        // shared depends on its scope.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
