package com.zennetro.kay.youchat.ui.income.exchange.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.ExchangeBean;

import rx.Observer;

/**
 * Passed last in loadMembers, after the three filters. It keeps its presenter reference for as
 * long as it lives.
 */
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

	public native void a(ExchangeBean bean);

	@Override
	public native void onCompleted();

	@Override
	public native void onError(Throwable throwable);

	@Override
	public native void onNext(Object value);
}
