/*
 * Handles the answer to a follow request made by SettingsPresenter.followUser. On status 1 it
 * removes the list row captured when the request was made, and it shows any message the response
 * carries as a toast in the given Activity.
 */
package com.zennetro.kay.youchat.ui.settings.presenter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.chat.FollowBean;
import com.zennetro.kay.youchat.ui.settings.view.FollowListener;

import rx.functions.Action1;
import com.zennetro.kay.youchat.common.ToastUtil;

class FollowAction implements Action1 {
	static {
		fixHelper.fixfunc(new int[] { 10216, 10217, 10218 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	SettingsPresenter presenter;
	FollowListener.Callback callback;
	int position;
	Activity activity;

	FollowAction(SettingsPresenter presenter, FollowListener.Callback callback, int position,
			Activity activity) {

		this.presenter = presenter;
		this.callback = callback;
		this.position = position;
		this.activity = activity;
	}

	/**
	 * position is the row index from when the request started and is used unchanged, so the
	 * callback receives that same index even if rows have moved since; bean must not be null.
	 */
	public void onResult(FollowBean bean) {
		// On success the row of the user just released goes away; the message is shown either way.
		if (bean.getStatus() == 1) {
			callback.removeItem(position);
		}
		if (bean.getMessage() != null) {
			ToastUtil.showToast(activity, bean.getMessage());
		}
	}

	@Override
	public void call(Object t) {
		onResult((FollowBean) t);
	}

}
