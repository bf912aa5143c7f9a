/*
 * Sets the injected fields of a GiftPagerAdapter. The PagerAdapter-level injector runs first, and
 * then a RealmManager from dataProvider is stored in dataRepository. Both collaborators are fixed
 * at construction and reused for every instance injected.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.PagerAdapter;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zennetro.kay.youchat.ui.sendmessage.GiftPagerAdapter;

public final class WatchPresenterMembersInjector implements MembersInjector {
    private static boolean $assertionsOff = false;
    private MembersInjector<PagerAdapter> adProvider;
    private Provider<RealmManager> dataProvider;

    static {
        fixHelper.fixfunc(new int[]{10951, 10952, 10953});
        // desiredAssertionStatus() ^ (1 == 0) equals the assertion status itself, so the flag is
        // true only when assertions are disabled; the constructor then accepts null arguments.
        $assertionsOff = (WatchPresenterMembersInjector.class.desiredAssertionStatus() ^ 1 == 0) ? false : true;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static MembersInjector<GiftPagerAdapter> create(MembersInjector<PagerAdapter> adProvider, Provider<RealmManager> dataProvider) {
        return new WatchPresenterMembersInjector(adProvider, dataProvider);
    }

    public void injectMembers(GiftPagerAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the subclass field.
        adProvider.injectMembers(instance);
        instance.dataRepository = dataProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        // An argument that is not a GiftPagerAdapter fails here with ClassCastException.
        injectMembers((GiftPagerAdapter) instance);
    }

    public WatchPresenterMembersInjector(MembersInjector<PagerAdapter> adProvider, Provider<RealmManager> dataProvider) {
        // With assertions enabled, a null adProvider or dataProvider throws AssertionError, and
        // adProvider is checked first.
        if ($assertionsOff || adProvider != null) {
            this.adProvider = adProvider;
            if ($assertionsOff || dataProvider != null) {
                this.dataProvider = dataProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }
}
