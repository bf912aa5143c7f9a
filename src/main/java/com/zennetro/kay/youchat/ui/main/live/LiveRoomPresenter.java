package com.zennetro.kay.youchat.ui.main.live;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.NewClientBean;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.relam.WatchHistoryBean;
import com.zennetro.kay.youchat.common.CommonUtils;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.main.view.MainContract;
import com.zennetro.kay.youchat.ui.review.ReviewStatusHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Activity-scoped presenter for the live-room screens. Every request it starts is added to
 * subscriptions so stop() can cancel it, and the two NIM observers are registered in start() and
 * removed in stop().
 */
@ActivityScope
public class LiveRoomPresenter implements MainContract {
    private RealmManager store;
    private List<Subscription> subscriptions;
    public YouChatApi api;

    Observer<Integer> unreadObserver;
    Observer<List<IMMessage>> messageObserver;

    // Lets the subscribers and transactions of this package reach the private store.
    static RealmManager storeOf(LiveRoomPresenter presenter) {
        return presenter.store;
    }

    @Inject
    public LiveRoomPresenter(YouChatApi api, RealmManager store) {
        // Entries are only ever added here. stop() unsubscribes them but leaves them in the list,
        // so the list keeps every request made during this presenter's life.
        subscriptions = new ArrayList<>();
        // The observers are built once so that stop() passes the exact instances start()
        // registered.
        unreadObserver = new UnreadCountObserver(this);
        messageObserver = new MessageObserver(this);
        this.api = api;
        this.store = store;
    }

    /**
     * The prompt appears only when a stored record exists, its status is 1, the installed version
     * code is lower than ver, and review is not approved. For example, installed 12 and ver "15"
     * shows it, while ver "12" does not. A ver that is not a decimal integer makes parseInt throw.
     * A null view skips the prompt.
     */
    public void checkUpdate(MainContract.MainView view) {
        NewClientBean bean = getClientBean();
        if (bean != null && bean.getStatus() == 1 && CommonUtils.getVersionCode(ThirdPlatform.getInstance().getContext()) < Integer.parseInt(bean.getVer())) {
            if (view != null && !ReviewStatusHelper.isReviewApproved()) {
                view.showNewClient(bean);
            }
        }
    }

    @Override
    public void checkPayLive(MainContract.MainView view, String liveUid) {
        // If no Session is stored and findFirst returns null, this line throws before any request
        // starts.
        Subscription subscription = api.checkPayLive(store.findFirst(Session.class).getLiveToken(), liveUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayLiveSubscriber(this, view), new PayLiveErrorHandler(this));
        subscriptions.add(subscription);
    }

    @Override
    public void loadIpLocation(Context context) {
        // The stages run in the order listed, each taking the previous stage's output, starting
        // from an empty string. The subscription is kept so stop() can cancel a lookup still in
        // flight.
        Subscription subscription = Observable.just("")
                .flatMap(new StringSource(this))
                .filter(new LocationMatcher(this, context))
                .flatMap(new IpLocationFetcher(this))
                .filter(new LocationFilter(this, context))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocationSubscriber(this, context));
        subscriptions.add(subscription);
    }

    @Override
    public void start(@Nullable MainContract.LiveRoomListView roomView) {
        // roomView may be null and is not used. start() only registers the two observers.
        observeMessages(true);
        observeUnreadCount(true);
    }

    @Override
    public void stop() {
        // The observers are unregistered first, then the pending requests are cancelled.
        // Subscriptions that are already unsubscribed are skipped.
        observeMessages(false);
        observeUnreadCount(false);
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    public void loadLiveData(Activity sender, MainContract.UserView view) {
        // sender is passed on but getSession ignores it and reads the stored Session.
        Session session = getSession(sender);
        fetchLiveData(view, session.getLiveUid(), session.getLiveToken());
    }

    @Override
    public void loadCurrentLiveData(MainContract.UserView view) {
        // Both calls must return the same stored Session, so the uid and token belong together.
        fetchLiveData(view, store.findFirst(Session.class).getLiveUid(), store.findFirst(Session.class).getLiveToken());
    }

    @Override
    public void followLive(Activity activity, MainContract.MainView view, String to, String roomnum) {
        Subscription subscription = api.followUser(store.findFirst(Session.class).getLiveToken(), to, roomnum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowSubscriber(this, view, activity), new FollowErrorHandler(this));
        subscriptions.add(subscription);
    }

    @Override
    public void loadContributions(MainContract.UserView view, String liveUid, String session) {
        Subscription subscription = api.getContributionsList(store.findFirst(Session.class).getLiveToken(), liveUid, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContributionsSubscriber(this, view), new ContributionsErrorHandler(this));
        subscriptions.add(subscription);
    }

    @Override
    public void loadSensitiveWords() {
        String ver = PreferenceUtil.getString(ThirdPlatform.getInstance().getContext(), "mask_version");
        // A missing or empty stored mask_version falls back to "1", so the first request asks for
        // version "1".
        if (TextUtils.isEmpty(ver)) {
            ver = "1";
        }
        Subscription subscription = api.getSensitiveWords(ver)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SensitiveWordsSubscriber(this));
        subscriptions.add(subscription);
    }

    @Override
    public void clearWatchHistory() {
        store.deleteAll(WatchHistoryBean.class);
    }

    @Override
    public List<WatchHistoryBean> getWatchHistory() {
        // Sorted on the time field. The false flag sets the direction.
        return store.findAllSorted(WatchHistoryBean.class, "time", false);
    }

    @Override
    public void loadLiveRooms(Activity sender, MainContract.LiveRoomListView roomView, String token, int event, int size) {
        Session session = getSession(sender);
        // token is the caller's own argument and is separate from the session's live token. Both
        // are sent.
        requestLiveRooms(sender, roomView, session.getLiveToken(), token, event, size);
    }

    @Override
    public void loadFollowedRooms(Activity sender, MainContract.LiveRoomListView roomView, int startSet, int size) {
        Session session = getSession(sender);
        requestFollowedRooms(sender, roomView, session.getLiveToken(), startSet, size);
    }

    private void fetchLiveData(MainContract.UserView view, String olduid, String session) {
        Subscription subscription = api.fetchLiveData(olduid, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSubscriber(this, view), new LiveDataErrorHandler(this));
        subscriptions.add(subscription);
    }

    private void requestLiveRooms(Activity sender, MainContract.LiveRoomListView roomView, String liveToken, String token, int event, int size) {
        // event is sent as a decimal string, so 3 becomes "3". size is not sent and goes only to
        // the subscriber.
        Subscription subscription = api.getLiveRoomList(liveToken, token, String.valueOf(event))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomsSubscriber(this, roomView, token, size), new RoomsErrorHandler(this, roomView));
        subscriptions.add(subscription);
    }

    private void requestFollowedRooms(Activity sender, MainContract.LiveRoomListView roomView, String liveToken, int startSet, int size) {
        // startSet is sent as a decimal string. size stays local to the subscriber.
        Subscription subscription = api.getFollowLiveRooms(liveToken, String.valueOf(startSet))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowedRoomsSubscriber(this, roomView, size), new FollowedRoomsErrorHandler(this, roomView));
        subscriptions.add(subscription);
    }

    private void observeMessages(boolean register) {
        // true registers and false unregisters the same messageObserver instance.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
    }

    private void observeUnreadCount(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(unreadObserver, register);
    }

    @Override
    public NewClientBean getClientBean() {
        return store.findFirst(NewClientBean.class);
    }

    @Override
    public Session getSession(Activity sender) {
        // sender is ignored. This always returns the first stored Session.
        return store.findFirst(Session.class);
    }

    @Override
    public UserInfo getUserInfo() {
        return store.findFirst(UserInfo.class);
    }

}
