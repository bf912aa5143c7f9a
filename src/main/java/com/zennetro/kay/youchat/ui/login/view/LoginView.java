/*
 * Callbacks a login screen offers: loading and dialog state, success, failure, completion, error
 * or text messages, and a seconds countdown.
 */
package com.zennetro.kay.youchat.ui.login.view;

public interface LoginView {
    void dismissDialog();

    void hideLoading();

    void onComplete();

    void onFailure();

    void onSuccess();

    void showCountdown(int seconds);

    void showCountdownState(int seconds, boolean enabled);

    void showError(int messageId);

    void showLoading();

    void showMessage(String message);
}
