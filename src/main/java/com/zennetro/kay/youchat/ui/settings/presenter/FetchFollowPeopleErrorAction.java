/*
 * Handles a failed follow-list request by logging the error message and showing the generic
 * request-failed toast. The toast uses the context taken from ThirdPlatform rather than an
 * Activity.
 */
package com.zennetro.kay.youchat.ui.settings.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.settings.view.FollowListener;

import rx.functions.Action1;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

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

	public void onError(Throwable error) {
		// String concatenation turns a null message into text, so an exception without a message
		// logs "load black list failed: null".
		LogUtil.logError("load black list failed: " + error.getMessage());
		ToastUtil.showToast(ThirdPlatform.getInstance().getContext(),
				ThirdPlatform.getInstance().getString(R.string.tip_request_failed));
	}

	@Override
	public void call(Object t) {
		// RxJava's error path passes a Throwable here, so the cast holds for errors from this
		// subscription.
		onError((Throwable) t);
	}

}
