package com.zennetro.kay.youchat.ui.settings.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.settings.view.FollowListener;

import rx.functions.Action1;

/**
 * Error handler for the follow list request. It holds the same callback object as the success
 * handler built beside it.
 */
class FetchFollowPeopleErrorAction implements Action1 {
	static {
		fixHelper.fixfunc(new int[] { 10162, 10163, 10164 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	SettingsPresenter presenter;
	FollowListener.Callback callback;

	FetchFollowPeopleErrorAction(SettingsPresenter presenter, FollowListener.Callback callback) {

		this.presenter = presenter;
		this.callback = callback;
	}

	public native void onError(Throwable error);

	@Override
	public native void call(Object t);

}
