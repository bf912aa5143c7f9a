/*
 * Click handler that GuardUnbinder attaches to the rl_guard view; doClick forwards each accepted
 * click to GuardActivity.buy_guard. DebouncingOnClickListener drops rapid repeat taps first.
 */
package com.zennetro.kay.youchat.ui.guard.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class BackClickListener extends DebouncingOnClickListener {
	GuardActivity activity;

	GuardUnbinder unbinder;

	static {
		fixHelper.fixfunc(new int[]{10645, 10646});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BackClickListener(GuardUnbinder unbinder,
			GuardActivity activity) {
		this.unbinder = unbinder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.buy_guard();
	}
}
