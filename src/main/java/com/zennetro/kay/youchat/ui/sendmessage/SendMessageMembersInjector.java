/*
 * Fills the dataRepository field of a GiftPagerAdapter with a RealmManager for dependency
 * injection. The supertype injector runs first, then the field is set from the provider. A
 * MembersInjector<GiftPagerAdapter> like the one create returns is what
 * SendMessagePresenterFactory applies to each adapter it builds.
 */
package com.zennetro.kay.youchat.ui.sendmessage;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.PagerAdapter;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.MembersInjector;
import javax.inject.Provider;

    public final class SendMessageMembersInjector implements MembersInjector {
    private static boolean assertionsOff = false;

    static {
        fixHelper.fixfunc(new int[]{5834, 5835, 5836});
        initAssertions();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Injects whatever members the superclasses of GiftPagerAdapter declare; it is invoked before
     * this class sets its own field.
     */
    private MembersInjector<? super GiftPagerAdapter> supertypeInjector;
    private Provider<RealmManager> presenterProvider;

    static void initAssertions() {
        assertionsOff = !SendMessageMembersInjector.class.desiredAssertionStatus();
    }

    /**
     * Static entry point that returns the injector typed as MembersInjector<GiftPagerAdapter>,
     * since the class itself implements the raw interface.
     */
    public static MembersInjector<GiftPagerAdapter> create(MembersInjector<? super GiftPagerAdapter> supertypeInjector,
            Provider<RealmManager> presenterProvider) {
        return new SendMessageMembersInjector(supertypeInjector, presenterProvider);
    }

    public SendMessageMembersInjector(MembersInjector<? super GiftPagerAdapter> supertypeInjector, Provider<RealmManager> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Null is rejected up front with a NullPointerException, before the supertype injector sees
     * it. Each call fetches a value from the provider, so whether adapters share one RealmManager
     * depends on that provider.
     */
    public void injectPresenter(GiftPagerAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.dataRepository = presenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw-typed entry point; any argument that is not a GiftPagerAdapter fails with
        // ClassCastException before injection starts.
        injectPresenter((GiftPagerAdapter) instance);
    }

}
