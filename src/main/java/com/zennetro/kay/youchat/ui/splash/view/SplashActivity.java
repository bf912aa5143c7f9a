/*
 * Splash screen that injects a LoginPresenter, clears local data and sends the app's version code
 * to presenter.verifyMobile. The presenter answers through the LoginView callbacks.
 * showCountdownState, showError and onFailure post delayed navigation tasks timed by
 * getSplashRemainingTime, and onComplete shows a blocking failure dialog. presenter stays null
 * until initInjector has run, so initInjector must come before initUIAndListener.
 */
package com.zennetro.kay.youchat.ui.splash.view;

import butterknife.ButterKnife;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.CommonUtils;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.NetworkUtils;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.login.di.DaggerLoginComponent;
import com.zennetro.kay.youchat.ui.login.di.LoginComponent;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;
import com.zennetro.kay.youchat.ui.login.view.LoginView;
import com.zennetro.kay.youchat.ui.review.ReviewStatusHelper;
import com.zennetro.kay.youchat.widget.AlertDialogBuilder;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements LoginView {

    @Inject
    LoginPresenter presenter;

    public LoginComponent loginComponent;

    @Override
    public int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void initInjector() {
        // The component is kept in a public field and is built from the base activity's app
        // component and activity module.
        loginComponent = DaggerLoginComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build();
        loginComponent.injectSplashActivity(this);

    }

    @Override
    public void initUIAndListener() {
        LogUtil.logDebug("time3: " + System.currentTimeMillis());

        ButterKnife.bind(this);

        // The view must be attached before the presenter calls below, so that their callbacks
        // reach this activity.
        presenter.setView(this);

        // Local data is cleared on every launch, before the version check runs.
        presenter.clearLocalData();

        sendVersionInfo();

        LogUtil.logDebug("time4: " + System.currentTimeMillis());
    }

    private void sendVersionInfo() {
        // The version code is read through the ThirdPlatform context and sent as a decimal string,
        // for example 42 becomes "42".
        presenter.verifyMobile(this, String.valueOf(CommonUtils.getVersionCode(ThirdPlatform.getInstance().getContext())));
    }


    @Override
    public void showCountdown(int remainingSeconds) {

    }

    @Override
    public void showCountdownState(int statusVal, boolean isLoginS) {
        // Navigation waits for the presenter's remaining splash time. The posted task checks
        // isFinishing itself, because the handler still runs it after the activity has closed.
        ThirdPlatform.getInstance().getHandler().postDelayed(new SplashActivity$1(this, statusVal, isLoginS),
                presenter.getSplashRemainingTime());
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showError(int errorCode) {
        // With review approval set, an error goes straight to the delayed login route. Otherwise
        // autoLogin is tried first, and the route is posted only when it returns false; a true
        // result posts nothing here.
        if(ReviewStatusHelper.isReviewApproved()) {
            navigateToMain();
        }else {
            if (!presenter.autoLogin()) {
                navigateToMain();
            }
        }
    }

    private void navigateToMain() {
        // Posts SplashActivity$2, which opens LoginActivity, after the same remaining splash time
        // used by showCountdownState.
        ThirdPlatform.getInstance().getHandler().postDelayed(new SplashActivity$2(this), presenter.getSplashRemainingTime());
    }

    @Override
    public void onFailure() {
        // A failed automatic login continues on the login screen.
        navigateToMain();
    }

    @Override
    public void onComplete() {
        // The callback is dropped once the base activity has flagged destruction, since a dialog
        // needs a live window.
        if (isActivityDestoryed) {
            return;
        }
        // With no network, the message is the network_no_useable text; otherwise it is the generic
        // launch failure text. The dialog is not cancelable, so only the confirm button
        // (SplashActivity$3) closes it, and that button finishes the splash.
        new AlertDialogBuilder(this).build().setTitle(getString(R.string.title_warm_title))
                .setMessage(NetworkUtils.isNetworkAvailable(getActivity()) ? getString(R.string.tip_app_launch_failed) : getString(R.string.network_no_useable))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.btn_txt_confirm), new SplashActivity$3(this)).show();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
