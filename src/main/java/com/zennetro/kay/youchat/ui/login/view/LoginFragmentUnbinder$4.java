/*
 * LoginFragmentUnbinder creates this listener with itself and the fragment. It forwards accepted
 * clicks to telLogin until unbind removes it from the view.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

/**
 * Listener for login_by_tel; its binding names telLogin. Repeated quick clicks are ignored.
 */
class LoginFragmentUnbinder$4 extends DebouncingOnClickListener {
    /**
     * Kept for as long as the listener is attached, so the view keeps the fragment reachable.
     */
    LoginFragment val$target;
    LoginFragmentUnbinder this$0;

    static {
        fixHelper.fixfunc(new int[]{9281, 9282});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginFragmentUnbinder$4(LoginFragmentUnbinder this$0, LoginFragment loginFragment) {
        this.this$0 = this$0;
        this.val$target = loginFragment;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base's onClick calls this only for clicks it lets through.
        val$target.telLogin();
    }
}
