/*
 * Realm transaction body that ExchangeObserver runs through executeTransaction, so both writes
 * commit together. It copies the member's bill, diamond and all_diamond values into the first
 * cached UserInfo, and the bill alone into the first Session.
 */
package com.zennetro.kay.youchat.ui.income.exchange.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.ExchangeBean;

import io.realm.Realm;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;

class MemberTransaction implements Realm.Transaction {

	ExchangeObserver outer;
	ExchangeBean.MemberBean member;

	// fixHelper supplies the native method bodies; the SDK check never passes
	static {
		fixHelper.fixfunc(new int[]{6964, 6965});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MemberTransaction(ExchangeObserver outer, ExchangeBean.MemberBean member) {
		this.outer = outer;
		this.member = member;
	}

	@Override
	public void execute(Realm realm) {
		UserInfo user = realm.where(UserInfo.class).findFirst();
		// Each row is optional: with no cached user only the session is updated, and the reverse.
		if (user != null) {
			user.setBill(member.getBill());
			user.setDiamond(member.getDiamond());
			user.setAll_diamond(member.getAll_diamond());
		}
		Session session = realm.where(Session.class).findFirst();
		if (session != null) {
			session.setBills(member.getBill());
		}
	}

}
