/*
 * Receives the exchange info that ExchangePresenter.loadMembers fetches and filters. It copies the
 * member's balances into the Realm cache through MemberTransaction, then shows them on the
 * presenter's view; failures are only logged.
 */
package com.zennetro.kay.youchat.ui.income.exchange.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.ExchangeBean;

import rx.Observer;
import com.zennetro.kay.youchat.common.LogUtil;
import io.realm.Realm;

class ExchangeObserver implements Observer {
	ExchangePresenter presenter;

	// fixHelper supplies the native method bodies; the SDK check never passes
	static {
		fixHelper.fixfunc(new int[]{8866, 8867, 8868, 8869, 8870});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ExchangeObserver(ExchangePresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Runs on the main thread because of observeOn in loadMembers, and the three filters have
	 * already made sure that bean and member are non-null here.
	 */
	public void onNext(ExchangeBean bean) {
		ExchangeBean.MemberBean member = bean.getMember();
		// The cached user and session take the new balances before the screen shows them.
		Realm realm = Realm.getDefaultInstance();
		try {
			realm.executeTransaction(new MemberTransaction(this, member));
		} finally {
			// Closing in finally releases this Realm instance even when the transaction throws.
			realm.close();
		}
		if (presenter.view != null) {
			presenter.view.showBalance(member.getBill(), member.getChange_money());
		}
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onError(Throwable throwable) {
		// Nothing on screen changes, so the previously shown balances stay.
		LogUtil.logError("ExchangePresenter", "getExchangeInfo failed: " + throwable.getMessage());
	}

	@Override
	public void onNext(Object value) {
		onNext((ExchangeBean) value);
	}
}
