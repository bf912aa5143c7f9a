/*
 * Fills a TelLoginFragment's injected fields in two steps: the BaseFragment injector runs first,
 * then the presenter field gets a value from the presenter provider. The component builds this
 * through create, and the untyped injectMembers overload casts its argument and forwards to the
 * typed one.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelLoginFragmentMembersInjector implements MembersInjector {
    /**
     * The static initializer sets this to the inverse of the class's desired assertion status; the
     * constructor's asserts check their arguments directly, so they run only when assertions are
     * enabled.
     */
    private static boolean assertionsDisabled = false;
    private MembersInjector<BaseFragment> baseMembersInjector;
    private Provider<LoginPresenter> presenterProvider;

    static {
        fixHelper.fixfunc(new int[]{6496, 6497, 6498});
        initAssertionStatus();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initAssertionStatus() {
        assertionsDisabled = !TelLoginFragmentMembersInjector.class.desiredAssertionStatus();
    }

    public TelLoginFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<LoginPresenter> provider) {
        assert membersInjector != null;
        this.baseMembersInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<TelLoginFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<LoginPresenter> provider) {
        return new TelLoginFragmentMembersInjector(membersInjector, provider);
    }

    /**
     * Throws NullPointerException at once for a null fragment. Otherwise it injects the inherited
     * fields before the subclass's own, and calls presenterProvider.get() on each injection, so
     * whether two injections share a presenter depends only on that provider.
     */
    public void injectMembers(TelLoginFragment telLoginFragment) {
        if (telLoginFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(telLoginFragment);
        telLoginFragment.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(Object target) {
        // A target that is not a TelLoginFragment fails here with ClassCastException.
        injectMembers((TelLoginFragment) target);
    }
}
