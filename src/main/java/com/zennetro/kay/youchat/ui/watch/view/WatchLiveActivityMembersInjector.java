/*
 * Fills the injected fields of a WatchLiveActivity. The supertype injector runs first and sets the
 * LiveBaseActivity members. A presenter, a chat list adapter and a gift pager adapter are then
 * taken from their providers and written straight into the activity. The four collaborators are
 * given once to the constructor or create and reused on every injectMembers call, so one injector
 * serves any number of activities.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.sendmessage.GiftPagerAdapter;
import com.zennetro.kay.youchat.ui.watch.presenter.WatchLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchLiveActivityMembersInjector implements MembersInjector {
    private static boolean $assertionsOff = false;
    private MembersInjector<LiveBaseActivity> supertypeInjector;
    private Provider<WatchLivePresenter> watchPresenterProvider;
    private Provider<ChatMessageAdapter> chatListAdapterProvider;
    private Provider<GiftPagerAdapter> giftPanelPresenterProvider;

    static {
        fixHelper.fixfunc(new int[]{11099, 11100, 11101});
        // Precedence evaluates 1 == 0 first, giving false, so the XOR returns
        // desiredAssertionStatus() unchanged. The flag is therefore true only when assertions are
        // disabled for this class, and the constructor then skips its null checks.
        $assertionsOff = (WatchLiveActivityMembersInjector.class.desiredAssertionStatus() ^ 1 == 0) ? false : true;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static MembersInjector<WatchLiveActivity> create(MembersInjector<LiveBaseActivity> supertypeInjector, Provider<WatchLivePresenter> watchPresenterProvider, Provider<ChatMessageAdapter> chatListAdapterProvider, Provider<GiftPagerAdapter> giftPanelPresenterProvider) {
        return new WatchLiveActivityMembersInjector(supertypeInjector, watchPresenterProvider, chatListAdapterProvider, giftPanelPresenterProvider);
    }

    public void injectMembers(WatchLiveActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are injected before this class's own three fields.
        supertypeInjector.injectMembers(instance);
        instance.watchPresenter = watchPresenterProvider.get();
        instance.chatListAdapter = chatListAdapterProvider.get();
        instance.giftPanelPresenter = giftPanelPresenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridge for the raw MembersInjector interface; an argument that is not a
        // WatchLiveActivity throws ClassCastException.
        injectMembers((WatchLiveActivity) instance);
    }

    public WatchLiveActivityMembersInjector(MembersInjector<LiveBaseActivity> supertypeInjector, Provider<WatchLivePresenter> watchPresenterProvider, Provider<ChatMessageAdapter> chatListAdapterProvider, Provider<GiftPagerAdapter> giftPanelPresenterProvider) {
        // With assertions enabled, the first null argument in parameter order throws
        // AssertionError, and the fields after it stay unset. With assertions disabled, nulls are
        // stored and only surface when injectMembers calls the provider.
        if ($assertionsOff || supertypeInjector != null) {
            this.supertypeInjector = supertypeInjector;
            if ($assertionsOff || watchPresenterProvider != null) {
                this.watchPresenterProvider = watchPresenterProvider;
                if ($assertionsOff || chatListAdapterProvider != null) {
                    this.chatListAdapterProvider = chatListAdapterProvider;
                    if ($assertionsOff || giftPanelPresenterProvider != null) {
                        this.giftPanelPresenterProvider = giftPanelPresenterProvider;
                        return;
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }
}
