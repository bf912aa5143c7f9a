/*
 * Presenter for the manager list screen. After attachView(), loadFollowers() requests the friend
 * list and removeManager() requests an option change for one user. Both requests use the live
 * token of the first stored Session. Results arrive on the Android main thread through four
 * callback classes, which reach the view via getView(). Only the latest request is kept in
 * subscription, for unsubscribe() to cancel.
 */
package com.zennetro.kay.youchat.ui.management.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.ui.management.view.ManagementView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@ActivityScope
public class ManagementPresenter {
    private YouChatApi apiService;
    private RealmManager dataManager;
    private ManagementView view;
    private Subscription subscription;

    /**
     * Static accessor that the callback classes use to reach the view.
     */
    static ManagementView getView(ManagementPresenter presenter) {
        return presenter.view;
    }

    @Inject
    public ManagementPresenter(RealmManager manager, YouChatApi service) {
        this.dataManager = manager;
        this.apiService = service;
    }

    public void attachView(@NonNull ManagementView v) {
        view = v;
    }

    public void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * attachView() must run first, because the callbacks call the view without a null check.
     */
    public void loadFollowers() {
        subscription = apiService.getFriendList(
                dataManager.findFirst(Session.class).getLiveToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadFollowersAction(this), new LoadFollowersErrorAction(this));
    }

    //取消管理员
    public void removeManager(String uid, int position) {
        // The result's status goes to the view together with the row position, so that the view
        // can drop that row on success.
        subscription = apiService.setLiveOwnOption(dataManager.findFirst(Session.class)
                .getLiveToken(), uid, String.valueOf(1), String.valueOf(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoveManagerAction(this, position), new RemoveManagerErrorAction(this, position));
    }

}
