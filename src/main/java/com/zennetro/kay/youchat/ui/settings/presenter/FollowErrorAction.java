/*
 * Handles a failed follow request by logging the error and showing the generic request-failed
 * toast.
 */
package com.zennetro.kay.youchat.ui.settings.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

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
	SettingsPresenter presenter;

	FollowErrorAction(SettingsPresenter presenter) {

		this.presenter = presenter;
	}

	/**
	 * The toast uses the context from ThirdPlatform, since this action keeps no Activity; a
	 * throwable without a message logs "follow user failed: null".
	 */
	public void onError(Throwable error) {
		LogUtil.logError("follow user failed: " + error.getMessage());
		ToastUtil.showToast(ThirdPlatform.getInstance().getContext(),
				ThirdPlatform.getInstance().getString(R.string.tip_request_failed));
	}

	@Override
	public void call(Object t) {
		onError((Throwable) t);
	}
}
