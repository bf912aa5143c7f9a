package com.zennetro.kay.youchat.ui.login.di;

import com.zennetro.kay.youchat.ui.login.view.LoginActivity;
import com.zennetro.kay.youchat.ui.login.view.LoginFragment;
import com.zennetro.kay.youchat.ui.login.view.MakeUpInfoFragment;
import com.zennetro.kay.youchat.ui.login.view.TelLoginFragment;
import com.zennetro.kay.youchat.ui.splash.view.SplashActivity;

/**
 * Login object graph: one LoginPresenter for the login screens and the splash screen.
 */
public interface LoginComponent {

    void injectLoginActivity(LoginActivity activity);

    void injectLoginFragment(LoginFragment fragment);

    void injectTelLoginFragment(TelLoginFragment fragment);

    void injectMakeUpInfoFragment(MakeUpInfoFragment fragment);

    void injectSplashActivity(SplashActivity activity);
}
