/*
 * Builds a new GiftPagerAdapter on every get() call and runs the supplied members injector on it
 * before returning, so callers receive only injected adapters. The injector is fixed at
 * construction.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.zennetro.kay.youchat.ui.sendmessage.GiftPagerAdapter;

public final class WatchPresenterFactory implements Factory {
    private static boolean $assertionsOff = false;
    private MembersInjector<GiftPagerAdapter> provider;

    static {
        fixHelper.fixfunc(new int[]{10919, 10920, 10921});
        // The flag is true only when assertions are disabled, and the constructor's null check is
        // then skipped.
        $assertionsOff = (WatchPresenterFactory.class.desiredAssertionStatus() ^ 1 == 0) ? false : true;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static Factory<GiftPagerAdapter> create(MembersInjector<GiftPagerAdapter> provider) {
        return new WatchPresenterFactory(provider);
    }

    public WatchPresenterFactory(MembersInjector<GiftPagerAdapter> provider) {
        if ($assertionsOff || provider != null) {
            this.provider = provider;
            return;
        }
        throw new AssertionError();
    }

    public GiftPagerAdapter newInstance() {
        // MembersInjectors.injectMembers runs the injector on the new adapter and returns that
        // same object.
        return MembersInjectors.injectMembers(provider, new GiftPagerAdapter());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
