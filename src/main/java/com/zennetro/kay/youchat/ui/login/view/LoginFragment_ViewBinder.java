/*
 * Gives ButterKnife an Unbinder for LoginFragment. bind casts the target and calls bindViews,
 * which passes target, finder and source to a new LoginFragmentUnbinder.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

/**
 * Binds LoginFragment's views for ButterKnife through LoginFragmentUnbinder.
 */
public final class LoginFragment_ViewBinder implements ViewBinder {
	static {
		fixHelper.fixfunc(new int[]{10972,10973,10974});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public LoginFragment_ViewBinder() {
	}
	
	public Unbinder bindViews(Finder finder, LoginFragment target, Object source) {
		return new LoginFragmentUnbinder<>(target, finder, source);
	}
	
	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		// A target that is not a LoginFragment fails here with ClassCastException.
		return bindViews(finder, (LoginFragment) target, source);
	}
}
