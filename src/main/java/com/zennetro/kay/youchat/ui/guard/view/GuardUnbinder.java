/*
 * Fills GuardActivity's five bound view fields from source and attaches BackClickListener to
 * rl_guard. unbind reverses this by nulling the fields and removing the click listener, and works
 * only once.
 */
package com.zennetro.kay.youchat.ui.guard.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zennetro.kay.youchat.R;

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
		View view;
		// The required lookups fail at bind time if an ID is missing or has the wrong type. This
		// surfaces layout mismatches immediately instead of on later use.
		target.tv_guard_number = finder.findRequiredViewAsType(source, R.id.tv_guard_number, "field 'tv_guard_number'", TextView.class);
		target.rl_guardlist = finder.findRequiredViewAsType(source, R.id.rl_guardlist, "field 'rl_guardlist'", ListView.class);
		target.no_data_state = finder.findRequiredViewAsType(source, R.id.no_data_state, "field 'no_data_state'", LinearLayout.class);
		target.rl_continar = finder.findRequiredViewAsType(source, R.id.rl_continar, "field 'rl_continar'", RelativeLayout.class);
		// rl_guard is fetched as a plain View first, so the same instance is both cast into the
		// field and given the click listener.
		view = finder.findRequiredView(source, R.id.rl_guard, "field 'rl_guard' and method 'buy_guard'");
		target.rl_guard = finder.castView(view, R.id.rl_guard, "field 'rl_guard'", RelativeLayout.class);
		// Kept only so unbind can remove the listener.
		sourceView = view;
		view.setOnClickListener(new BackClickListener(this, target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.tv_guard_number = null;
		target.rl_guardlist = null;
		target.no_data_state = null;
		target.rl_continar = null;
		target.rl_guard = null;
		// The listener is removed before the reference is dropped, so the view no longer calls
		// back into the activity.
		sourceView.setOnClickListener(null);
		sourceView = null;
		this.target = null;
	}
}
