/*
 * Loads a user's contribution ranking and follow/fan list from YouChatApi and delivers the results
 * to an attached ContributionView on the Android main thread. Both loads read the live token from
 * the first Session in RealmManager, so a session must be stored before they run. attachView must
 * come first because the callbacks call the view. detachView cancels the in-flight requests held
 * in the two subscription fields.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.FollowPeopleList;
import com.zennetro.kay.youchat.bean.chat.ContributionsList;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.ui.contributioncharts.view.ContributionView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@ActivityScope
public class ContributionchartsPresenter {

    private ContributionView view;
    private YouChatApi apiService;
    private RealmManager dbHelper;
    private Subscription subscription;
    private Subscription followSubscription;

    @Inject
    public ContributionchartsPresenter(YouChatApi apiService, RealmManager dbHelper) {
        this.apiService = apiService;
        this.dbHelper = dbHelper;
    }

    public void attachView(@NonNull ContributionView view) {
        this.view = view;
    }

    /**
     * Unsubscribing stops callbacks from reaching the view after detach; the view reference itself
     * is kept.
     */
    public void detachView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (followSubscription != null && !followSubscription.isUnsubscribed()) {
            followSubscription.unsubscribe();
        }
    }

    public void loadContributions(Activity context, String uid, String pos) {
        // The token is read from the stored Session on every call, so a refreshed token is used by
        // the next load.
        String token = dbHelper.findFirst(Session.class).getLiveToken();
        // Results and errors arrive on the main thread. Only the most recent ranking request is
        // held; the guard count has its own field.
        subscription = apiService.getContributionsList(token, uid, pos).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ContributionsList>() {
            @Override
            public void call(ContributionsList contributionsList) {
                // A null body or a null list counts as failure and shows the same error as a
                // network error.
                if (contributionsList != null && contributionsList.getList() != null) {
                    view.showContributions(contributionsList.getList());
                } else {
                    view.showError();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.showError();
            }
        });
    }

    public void loadFollowPeople(String uid) {
        String token = dbHelper.findFirst(Session.class).getLiveToken();
        // The guard count is updated only for a non-null list; every other outcome, errors
        // included, leaves the view as it was.
        followSubscription = apiService.getFollowFans(token, uid).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<FollowPeopleList>() {
            @Override
            public void call(FollowPeopleList followPeopleList) {
                if (followPeopleList != null && followPeopleList.getList() != null) {
                    view.showGuardNumber(followPeopleList.getList());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Reads the first UserInfo straight from RealmManager on each call, with no network request.
     */
    public UserInfo getUserInfo() {
        return dbHelper.findFirst(UserInfo.class);
    }


}
