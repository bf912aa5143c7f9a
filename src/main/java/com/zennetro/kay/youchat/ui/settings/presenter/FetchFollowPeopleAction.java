/*
 * Handles a successful follow-list response on the main thread, as subscribed by
 * SettingsPresenter.fetchFollowPeople, and hands either the list or an empty state to the view
 * callback.
 */
package com.zennetro.kay.youchat.ui.settings.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.FollowPeopleList;
import com.zennetro.kay.youchat.ui.settings.view.FollowListener;

import rx.functions.Action1;

class FetchFollowPeopleAction implements Action1 {
	static {
		fixHelper.fixfunc(new int[] { 10503, 10504, 10505 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	SettingsPresenter presenter;
	FollowListener.Callback callback;
	int size;

	FetchFollowPeopleAction(SettingsPresenter presenter, FollowListener.Callback callback,
			int size) {

		this.presenter = presenter;
		this.callback = callback;
		this.size = size;
	}

	/**
	 * A non-null bean whose list is empty still goes to showBlackList; only a missing bean or a
	 * missing list triggers showEmpty.
	 */
	public void onResult(FollowPeopleList list) {
		// size is the load type the page asked for (11 replaces the list, 12 appends a page).
		if (list == null || list.getList() == null) {
			callback.showEmpty();
		} else {
			callback.showBlackList(list, size);
		}
	}

	@Override
	public void call(Object t) {
		// The cast throws ClassCastException if the stream emits anything but a FollowPeopleList.
		onResult((FollowPeopleList) t);
	}

}
