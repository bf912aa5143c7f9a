/*
 * Loads pages of conversion history for an attached ExchangeHistoryView. Each loadConvertHistory
 * call builds an RxJava chain that sends the session token from Realm, drops null and non-success
 * responses, switches to the main thread and hands the result to an observer that knows the page
 * number. attachView must run before results arrive for the view to receive them. Subscriptions
 * are collected so that unsubscribe can stop pending requests when the screen is destroyed.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.income.exchangehistory.view.ExchangeHistoryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ExchangeHistoryPresenter {
    private YouChatApi apiService;
    private RealmManager dataStore;
    private List<Subscription> subscriptions = new ArrayList();
    private ExchangeHistoryView view;

    /**
     * Gives the observer class read access to the private view field.
     */
    static ExchangeHistoryView access$2600(ExchangeHistoryPresenter presenter) {
        return presenter.view;
    }

    @Inject
    public ExchangeHistoryPresenter(YouChatApi youChatApi, RealmManager realmManager) {
        this.dataStore = realmManager;
        this.apiService = youChatApi;
    }

    public void attachView(@NonNull ExchangeHistoryView exchangeHistoryView) {
        this.view = exchangeHistoryView;
    }

    public void loadConvertHistory(int i) {
        // findFirst must return a Session, otherwise getLiveToken throws before any request is
        // made. The page is sent as text, for example 2 becomes "2".
        Subscription subscription = apiService
                .getConvertHistory(dataStore.findFirst(Session.class).getLiveToken(), String.valueOf(i))
                .filter(new ExchangeHistoryPresenter$3(this, i)).filter(new ExchangeHistoryPresenter$2(this, i))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExchangeHistoryPresenter$1(this, i));
        // The list only grows; finished subscriptions stay in it until the presenter is discarded.
        subscriptions.add(subscription);
    }

    public void unsubscribe() {
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
