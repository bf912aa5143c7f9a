/*
 * Drives the moments screen. Each request method sends one API call with the live token of the
 * first stored Session, delivers the result on the Android main thread to a pair of callback
 * classes, and records the subscription. The callbacks reach the view and the context through the
 * two static accessors. attachView must run before any result arrives, and detachView cancels
 * every pending request and empties the list.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.ui.moments.view.MomentsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MomentsPresenter {

    private MomentsView view;
    private YouChatApi apiService;
    private RealmManager dataManager;
    private Context context;
    /**
     * Holds every subscription started since the last detachView; it grows by one per request and
     * is emptied only there.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    /**
     * Static accessors let the separate callback classes read the private view and context fields.
     */
    static MomentsView access$2600(MomentsPresenter presenter) {
        return presenter.view;
    }

    static Context access$3000(MomentsPresenter presenter) {
        return presenter.context;
    }

    @Inject
    public MomentsPresenter(YouChatApi apiService, RealmManager dataManager, Context context) {
        this.dataManager = dataManager;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * 绑定当前presenter和 对应的view
     *
     * @param view 传入当前view
     */
    public void attachView(@NonNull MomentsView view) {
        this.view = view;
    }

    public void detachView() {
        // Subscriptions that have already finished are skipped; the rest are cancelled so none of
        // their callbacks reaches the view afterwards.
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // The view field is left as it is, so after clearing, the presenter starts recording again
        // with the next request.
        subscriptions.clear();
    }

    public UserInfo getUserInfo() {
        // Returns the first UserInfo the data manager finds; loadTimeLine dereferences the result,
        // so a UserInfo must be stored before a timeline is loaded.
        UserInfo userInfo = dataManager.findFirst(UserInfo.class);
        return userInfo;
    }

    public void loadAnchorStatus(String momentId) {
        // Every request needs a stored Session: if findFirst returns null, the call throws
        // NullPointerException before any request is sent.
        Subscription subscription = apiService.deleteMoment(dataManager.findFirst(Session.class).getLiveToken(),momentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MomentsPresenter$8(this), new MomentsPresenter$9(this));
        subscriptions.add(subscription);
    }

    public void loadTimeLine(Activity activity, String page_no) {
        // The request carries the token, the current user's uid and page_no as given;
        // MomentsPresenter$1 shows the results and MomentsPresenter$3 reports the errors.
        Subscription subscription = apiService.getTimeLine(
                dataManager.findFirst(Session.class).getLiveToken(),
                getUserInfo().getUid(),page_no
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MomentsPresenter$1(this), new MomentsPresenter$3(this));
        subscriptions.add(subscription);
    }

    public void supportFeed(String moment_id) {
        Subscription subscription = apiService.supportFeed(
                dataManager.findFirst(Session.class).getLiveToken(),moment_id
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MomentsPresenter$4(this), new MomentsPresenter$5(this));
        subscriptions.add(subscription);
    }

    /**
     * Sends a comment through commentMoment; the API takes imgUrl before atsId, the reverse of
     * this method's parameter order.
     */
    public void publishMoment(String content, String atsId, String imgUrl) {
        Subscription subscription = apiService.commentMoment(
                dataManager.findFirst(Session.class).getLiveToken(),content,imgUrl,atsId
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MomentsPresenter$6(this), new MomentsPresenter$7(this));
        subscriptions.add(subscription);
    }

    public void loadComments(String momentId, String page_no) {
        // Comment pages go to MomentsPresenter$10, and failures go to MomentsPresenter$2.
        Subscription subscription = apiService.getMomentComments(dataManager.findFirst(Session.class).getLiveToken(),momentId,page_no)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MomentsPresenter$10(this), new MomentsPresenter$2(this));
        subscriptions.add(subscription);
    }

}
