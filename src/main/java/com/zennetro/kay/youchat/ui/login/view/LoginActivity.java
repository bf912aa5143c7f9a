/*
 * Hosts three login fragments in one container and switches between them as the presenter reports
 * progress. Index 0 is the login fragment, 1 the phone login fragment and 2 the make-up-info
 * fragment. initInjector builds the component that injects the presenter and is later handed to
 * fragments through get. The LoginView callbacks turn presenter results into fragment switches,
 * toasts, countdowns and navigation. currentFragment tracks the visible one for state saving and
 * back-key handling.
 */
package com.zennetro.kay.youchat.ui.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.PageNavigator;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.injector.Supplier;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;
import com.zennetro.kay.youchat.ui.login.di.DaggerLoginComponent;
import com.zennetro.kay.youchat.ui.login.di.LoginComponent;
import com.zennetro.kay.youchat.ui.review.ReviewStatusHelper;

import java.util.Arrays;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity
		implements Supplier, LoginView {

	/**
	 * Set in initInjector and returned by get and getLoginComponent.
	 */
	public LoginComponent appComponentHolder;

	@Inject
	LoginPresenter loginPresenter;

	private BaseFragment currentFragment;
	/**
	 * Fixed slots: 0 login, 1 phone login, 2 make-up info; switchFragment and onSaveInstanceState
	 * rely on these positions.
	 */
	private BaseFragment[] fragments = new BaseFragment[3];
	private Bundle savedState;
	private static final String KEY_CURRENT_INDEX = "current_index";

	@Override
	public Object get() {
		return getLoginComponent();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		savedState = savedInstanceState;

		// loginPresenter is used right after super.onCreate, so injection must have happened by
		// then or this call throws NullPointerException.
		String action = getIntent().getStringExtra("action");
		if (action != null) {
			if (action.equals("logout")) {
				loginPresenter.logout(this);
			}
		}

		// On a fresh start the three fragments are created and loaded with index 0 shown; on
		// restore the fragment manager already holds them, so they are looked up by class instead.
		if (savedState == null) {
			fragments[0] = LoginFragment.newInstance();
			fragments[1] = TelLoginFragment.newInstance();
			fragments[2] = MakeUpInfoFragment.newInstance();
			loadMultipleRootFragment(R.id.fl_container, 0,
					fragments[0],
					fragments[1],
					fragments[2]);
		} else {
			fragments[0] = findFragment(LoginFragment.class);
			fragments[1] = findFragment(TelLoginFragment.class);
			fragments[2] = findFragment(MakeUpInfoFragment.class);
		}

		// For example, a saved index of 1 makes the phone login fragment current; without saved
		// state, or without the key, it is 0.
		currentFragment = fragments[savedState == null ? 0 : savedState.getInt(KEY_CURRENT_INDEX, 0)];
		LogUtil.logDebug("review: " + PreferenceUtil.getInt(LoginActivity.this, "review"));
		// Review approval or pay type 3 skips the first screen and goes straight to phone login.
		if (ReviewStatusHelper.isReviewApproved() || AppConfig.getPayType(getActivity()) == 3) {
			showTelLoginFragment();
		}
	}

	@Override
	public int initContentView() {
		return R.layout.activity_login;
	}

	@Override
	public void initInjector() {
		appComponentHolder = DaggerLoginComponent.builder()
				.setAppComponent(getAppComponent())
				.setActivityModule(getActivityModule())
				.build();

		appComponentHolder.injectLoginActivity(this);
	}

	@Override
	public void initUIAndListener() {
		ButterKnife.bind(this);
		loginPresenter.setView(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		loginPresenter.unsubscribeAll();
		super.onDestroy();
	}

	/**
	 * Here hideLoading returns to the login fragment rather than closing a dialog.
	 */
	@Override
	public void hideLoading() {
		switchFragment(fragments[0], currentFragment);
	}

	/**
	 * First calls onFailure so the login fragment's loading dialog is dismissed, then opens the
	 * review or normal main page and finishes this activity.
	 */
	@Override
	public void showLoading() {
		onFailure();
		if (ReviewStatusHelper.isReviewApproved()) {
			PageNavigator.openReviewMain(this);
		} else {
			PageNavigator.openMain(this);
		}
		finish();
	}

	/**
	 * Here dismissDialog moves to the make-up-info fragment at index 2.
	 */
	@Override
	public void dismissDialog() {
		switchFragment(fragments[2], currentFragment);
	}

	@Override
	public void onSuccess() {
		findFragment(TelLoginFragment.class).startCountdown(60);
	}

	@Override
	public void showCountdown(int countdown) {

	}

	@Override
	public void showMessage(String userAvatar) {
		findFragment(MakeUpInfoFragment.class).showHeadIcon(userAvatar);
	}

	@Override
	public void showError(int errorIndex) {
		// The order here defines the error codes: magnitude 1 is already set up, 2 too short,
		// through 7 modify failed.
		String[] msg = {
				getString(R.string.login_error_tip_already_setup)
				,getString(R.string.login_error_tip_too_short)
				,getString(R.string.login_error_tip_too_long)
				,getString(R.string.login_error_tip_signature)
				,getString(R.string.login_error_tip_job)
				,getString(R.string.login_error_tip_empty)
				,getString(R.string.tip_modify_failed)
		};

		// The sign of errorIndex is ignored; for example, -2 and 2 both show the too-short
		// message. Magnitudes outside 1 to 7 fall outside the array.
		if (!TextUtils.isEmpty(msg[Math.abs(errorIndex) - 1])) {
			ToastUtil.showToast(this, msg[Math.abs(errorIndex) - 1]);
		}
	}

	@Override
	public void showCountdownState(int errorIndex, boolean isEnable) {
		try {
			LoginFragment loginFragment = findFragment(LoginFragment.class);
			if (loginFragment != null) {
				loginFragment.onLoginFailed();
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.getInstance().reportException(e);
		}
	}

	@Override
	public void onFailure() {
		try {
			LoginFragment loginFragment = findFragment(LoginFragment.class);
			if (loginFragment != null) {
				loginFragment.onLoginFailed();
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.getInstance().reportException(e);
		}
	}

	@Override
	public void onComplete() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the result on to the login fragment, which forwards it to the presenter for
		// third-party login results.
		findFragment(LoginFragment.class).onActivityResult(requestCode, resultCode, data);
	}

	public LoginComponent getLoginComponent() {
		return appComponentHolder;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the current slot so onCreate can restore it. indexOf compares by equals, and
		// finds the same object that switchFragment set.
		outState.putInt(KEY_CURRENT_INDEX, Arrays.asList(fragments).indexOf(currentFragment));
	}

	/**
	 * Animations are set before the switch so it uses them. currentFragment is then updated, which
	 * both saving state and back-key handling read.
	 */
	private void switchFragment(BaseFragment to, BaseFragment from) {
		getFragmentAnimator().setEnter(R.anim.in_from_right);
		getFragmentAnimator().setExit(R.anim.out_to_right);
		showHideFragment(to, from);
		currentFragment = to;
	}

	public void backToLogin() {
		switchFragment(fragments[0], currentFragment);
	}

	public void showTelLoginFragment() {
		// The cast relies on slot 1 holding a TelLoginFragment.
		switchFragment(fragments[1], currentFragment);
		((TelLoginFragment)fragments[1]).showKeyboardDelayed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on the make-up-info fragment shows a name-required prompt and skips super, so the
		// default back handling does not run there.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& currentFragment != null
				&& fragments[2] != null
				&& currentFragment == fragments[2]) {
			findFragment(MakeUpInfoFragment.class).showNameRequired();
			result = false;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
