/*
 * Loads the user's exchange balances for ExchangeMoney. loadMembers sends the session's live token
 * to the API, switches to the main thread, passes the response through three filters and hands
 * whatever survives to ExchangeObserver. The filters run in order, and the second and third call
 * methods on the bean, so the null check must stay first. The observer reads the package-private
 * view field, which stays null until setView is called.
 */
package com.zennetro.kay.youchat.ui.income.exchange.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.ui.income.exchange.view.ExchangeView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

@ActivityScope
public class ExchangePresenter {

	private YouChatApi apiService;
	private RealmManager dataCache;
	Subscription subscription;
	ExchangeView view;

	@Inject
	public ExchangePresenter(YouChatApi apiService, RealmManager dataCache) {
		this.dataCache = dataCache;
		this.apiService = apiService;
	}

	public void setView(@NonNull ExchangeView view) {
		this.view = view;
	}

	public UserInfo getUserInfo() {
		return dataCache.findFirst(UserInfo.class);
	}

	public void loadMembers() {
		// Cancels the previous request, so repeated onStart calls never leave two responses racing
		// to update the screen.
		unsubscribe();
		subscription = apiService.getExchangeInfo(dataCache.findFirst(Session.class).getLiveToken())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(new FirstExchangeFilter(this))
				.filter(new SecondExchangeFilter(this))
				.filter(new ThirdExchangeFilter(this))
				.subscribe(new ExchangeObserver(this));
	}

	public void unsubscribe() {
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
	}


}
