/*
 * Builds GiftPagerAdapter instances for dependency injection. Each get() constructs a new adapter
 * with its no-argument constructor and then runs the members injector on it, so the adapter is
 * returned with its injected fields already set.
 */
package com.zennetro.kay.youchat.ui.sendmessage;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendMessagePresenterFactory implements Factory {
    private static boolean assertionsOff = false;

    static {
        fixHelper.fixfunc(new int[]{4869, 4870, 4871});
        initAssertions();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private MembersInjector<GiftPagerAdapter> membersInjector;

    static void initAssertions() {
        assertionsOff = !SendMessagePresenterFactory.class.desiredAssertionStatus();
    }

    /**
     * Static entry point returning the factory typed as Factory<GiftPagerAdapter>.
     */
    public static Factory<GiftPagerAdapter> create(MembersInjector<GiftPagerAdapter> membersInjector) {
        return new SendMessagePresenterFactory(membersInjector);
    }

    public SendMessagePresenterFactory(MembersInjector<GiftPagerAdapter> membersInjector) {
         this.membersInjector = membersInjector;
    }

    /**
     * No instance is cached: two calls yield two distinct adapters, each injected separately.
     */
    public GiftPagerAdapter newPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new GiftPagerAdapter());
    }

    @Override
    public Object get() {
        return newPresenter();
    }
}
