/*
 * Display calls that the edit presenter and its callbacks make on the edit screen, either with a
 * string resource id or with text.
 */
package com.zennetro.kay.youchat.ui.edit.view;

import android.support.annotation.StringRes;

public interface EditView {

    void showErrorRes(@StringRes int resId);

    void showError(String message);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showAvatar(String avatar);

    void showNickname(String nickname);

    void showGender(String gender);

    void showBirthday(String birthday);

    void showSignature(String signature);
}
