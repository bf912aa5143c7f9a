/*
 * Writes a UserInfo into Realm inside a transaction.
 */
package com.zennetro.kay.youchat.ui.settings.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.login.UserInfo;

import io.realm.Realm;

class UserInfoTransaction implements Realm.Transaction {
	static {
		fixHelper.fixfunc(new int[] { 6505, 6506 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	UserInfo userInfo;
	FollowAction action;

	UserInfoTransaction(FollowAction action, UserInfo userInfo) {

		this.action = action;
		this.userInfo = userInfo;
	}

	@Override
	public void execute(Realm realm) {
		// copyToRealmOrUpdate inserts the object or overwrites the stored one with the same
		// primary key; Realm requires the UserInfo class to define a primary key for this call.
		realm.copyToRealmOrUpdate(userInfo);
	}
}
