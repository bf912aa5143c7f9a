package com.zennetro.kay.youchat.ui.settings.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;

/**
 * 	关注用户失败
 */
class FollowErrorAction implements Action1 {
	static {
		fixHelper.fixfunc(new int[] { 10033, 10034, 10035 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	/**
	 * Unlike the list error handler, this holds no callback, so it cannot notify a
	 * FollowListener.Callback directly.
	 */
	SettingsPresenter presenter;

	FollowErrorAction(SettingsPresenter presenter) {

		this.presenter = presenter;
	}

	public native void onError(Throwable error);

	@Override
	public native void call(Object t);
}
