/*
 * First filter in loadMembers: lets a response through only when it is non-null, so the later
 * filters and the observer can call methods on it.
 */
package com.zennetro.kay.youchat.ui.income.exchange.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.ExchangeBean;

import rx.functions.Func1;

class FirstExchangeFilter implements Func1 {
	ExchangePresenter presenter;

	// fixHelper supplies the native method bodies; the SDK check never passes
	static {
		fixHelper.fixfunc(new int[]{9296, 9297, 9298});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	FirstExchangeFilter(ExchangePresenter presenter) {
		this.presenter = presenter;
	}

	public Boolean call(ExchangeBean bean) {
		return bean != null;
	}

	@Override
	public Object call(Object value) {
		return call((ExchangeBean) value);
	}
}
