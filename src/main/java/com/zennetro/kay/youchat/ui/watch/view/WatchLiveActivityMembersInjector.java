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
    /**
     * Runs injection for the LiveBaseActivity fields before this class's own fields are filled.
     */
    private MembersInjector<LiveBaseActivity> activityProvider;
    private Provider<WatchLivePresenter> dataProvider;
    private Provider<ChatMessageAdapter> serviceProvider;
    private Provider<GiftPagerAdapter> presenterProvider;

    static {
        fixHelper.fixfunc(new int[]{11099, 11100, 11101});
        // Since == binds before ^, this equals !desiredAssertionStatus(), so it is true when
        // assertions are off.
        $assertionsOff = (WatchLiveActivityMembersInjector.class.desiredAssertionStatus() ^ 1 == 0) ? false : true;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static MembersInjector<WatchLiveActivity> create(MembersInjector<LiveBaseActivity> activityProvider, Provider<WatchLivePresenter> dataProvider, Provider<ChatMessageAdapter> serviceProvider, Provider<GiftPagerAdapter> presenterProvider) {
        return new WatchLiveActivityMembersInjector(activityProvider, dataProvider, serviceProvider, presenterProvider);
    }

    public void injectMembers(WatchLiveActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activityProvider.injectMembers(instance);
        instance.watchPresenter = dataProvider.get();
        instance.chatListAdapter = serviceProvider.get();
        instance.giftPanelPresenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((WatchLiveActivity) instance);
    }

    public WatchLiveActivityMembersInjector(MembersInjector<LiveBaseActivity> activityProvider, Provider<WatchLivePresenter> dataProvider, Provider<ChatMessageAdapter> serviceProvider, Provider<GiftPagerAdapter> presenterProvider) {
        // The four providers are checked in parameter order, and the first null one throws. With
        // assertions off, nulls pass through and fail later on use.
        if ($assertionsOff || activityProvider != null) {
            this.activityProvider = activityProvider;
            if ($assertionsOff || dataProvider != null) {
                this.dataProvider = dataProvider;
                if ($assertionsOff || serviceProvider != null) {
                    this.serviceProvider = serviceProvider;
                    if ($assertionsOff || presenterProvider != null) {
                        this.presenterProvider = presenterProvider;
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
