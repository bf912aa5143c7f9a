/*
 * Injects three fields of a StartMessageActivity: chatApi from a YouChatApi provider,
 * dataRepository from a RealmManager provider and giftAdapter from a GiftPagerAdapter provider.
 * Members declared by its superclasses are handled first by a separate injector. The
 * GiftPagerAdapter provider can be a SendMessagePresenterFactory, in which case each injection
 * gets a freshly built and injected adapter.
 */
package com.zennetro.kay.youchat.ui.sendmessage;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.session.activity.BaseMessageActivity;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StartMessageActivityMembersInjector implements MembersInjector {
    private static boolean assertionsOff = false;

    static {
        fixHelper.fixfunc(new int[]{5750, 5751, 5752});
        initAssertions();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Injects members declared above StartMessageActivity in its class hierarchy; it is called
     * before the three own fields are assigned.
     */
    private MembersInjector<? super StartMessageActivity> activityInjector;
    /**
     * Supplies the YouChatApi that is assigned to chatApi.
     */
    private Provider<YouChatApi> sessionProvider;
    /**
     * Supplies the RealmManager that is assigned to dataRepository.
     */
    private Provider<RealmManager> userProvider;
    private Provider<GiftPagerAdapter> presenterProvider;

    static void initAssertions() {
        assertionsOff = !StartMessageActivityMembersInjector.class.desiredAssertionStatus();
    }

    public static MembersInjector<StartMessageActivity> create(MembersInjector<? super StartMessageActivity> activityInjector,
            Provider<YouChatApi> sessionProvider, Provider<RealmManager> userProvider,
            Provider<GiftPagerAdapter> presenterProvider) {
        return new StartMessageActivityMembersInjector(activityInjector, sessionProvider, userProvider, presenterProvider);
    }

    public StartMessageActivityMembersInjector(MembersInjector<? super StartMessageActivity> activityInjector, Provider<YouChatApi> sessionProvider, Provider<RealmManager> userProvider, Provider<GiftPagerAdapter> presenterProvider) {
        this.activityInjector = activityInjector;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Null is rejected with a NullPointerException before any provider is touched. The fields are
     * assigned in this order with one provider get() each, so a provider that throws leaves the
     * later fields unset.
     */
    public void injectActivity(StartMessageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activityInjector.injectMembers(instance);
        instance.chatApi = sessionProvider.get();
        instance.dataRepository = userProvider.get();
        instance.giftAdapter = presenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw-typed entry point; an argument that is not a StartMessageActivity raises
        // ClassCastException.
        injectActivity((StartMessageActivity) instance);
    }

}
