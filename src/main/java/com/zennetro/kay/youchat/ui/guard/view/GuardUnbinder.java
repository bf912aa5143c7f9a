package com.zennetro.kay.youchat.ui.guard.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

public class GuardUnbinder<T extends GuardActivity> implements Unbinder {

	protected T target;

	private View sourceView;

	static {
		fixHelper.fixfunc(new int[]{7452, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public GuardUnbinder(T target, Finder finder, Object source) {
		this.target = target;
	}
}
