/*
 * Presenter for the share screen that holds the chat API and RealmManager it is constructed with.
 * attachView stores the view, and detachView unsubscribes any held Rx subscription.
 */
package com.zennetro.kay.youchat.ui.share.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.share.view.ShareView;

import javax.inject.Inject;

import rx.Subscription;

public class SharePresenter {
    public YouChatApi repository;
    private RealmManager dataManager;
    private Subscription subscription;
    private ShareView view;

    @Inject
    public SharePresenter(YouChatApi repository, RealmManager dataManager) {
        this.repository = repository;
        this.dataManager = dataManager;
    }

    public void attachView(@NonNull ShareView view) {
        this.view = view;
    }

    public void detachView() {
        // The null check lets detachView run even when no subscription has been stored.
        if(subscription != null) subscription.unsubscribe();
    }
}
