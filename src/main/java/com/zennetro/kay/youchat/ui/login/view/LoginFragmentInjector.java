/*
 * Dagger members injector for LoginFragment. It holds the BaseFragment injector and a
 * LoginPresenter provider. Each injectMembers call runs the base injector on the fragment and then
 * fills its presenter field from the provider. Null constructor arguments are rejected only when
 * assertions are enabled for this class.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentInjector implements MembersInjector {
    /**
     * Starts false and is read by initAssertions in the static block, which leaves it true exactly
     * when assertions are disabled for this class.
     */
    private static boolean $assertionsOff = false;
    private MembersInjector<BaseFragment> baseInjector;
    private Provider<LoginPresenter> presenterProvider;

    static {
        fixHelper.fixfunc(new int[]{6665, 6666, 6667});
        initAssertions();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * With assertions enabled the flag stays false and the constructor checks for nulls. Otherwise
     * it becomes true and those checks are skipped.
     */
    static void initAssertions() {
        boolean assertionsOff = true;
        if (LoginFragmentInjector.class.desiredAssertionStatus()) {
            assertionsOff = $assertionsOff;
        }
        $assertionsOff = assertionsOff;
    }

    public static MembersInjector<LoginFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<LoginPresenter> presenterProvider) {
        return new LoginFragmentInjector(baseInjector, presenterProvider);
    }

    public LoginFragmentInjector(MembersInjector<BaseFragment> baseInjector, Provider<LoginPresenter> presenterProvider) {
        // With assertions disabled, a null baseInjector is stored and only fails later, with a
        // NullPointerException inside injectFragment.
        if ($assertionsOff || baseInjector != null) {
            this.baseInjector = baseInjector;
            if ($assertionsOff || presenterProvider != null) {
                this.presenterProvider = presenterProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    @Override
    public void injectMembers(Object obj) {
        // An argument that is not a LoginFragment fails this cast with a ClassCastException.
        injectFragment((LoginFragment) obj);
    }

    public void injectFragment(LoginFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected first, so BaseFragment's fields are set before presenter.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
