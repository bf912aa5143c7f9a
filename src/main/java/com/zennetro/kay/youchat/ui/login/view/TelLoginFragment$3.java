/*
 * Login-button listener attached in initView. Each click hands the host activity and the current
 * phone and code text to the presenter's loginByMobile.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class TelLoginFragment$3 implements View.OnClickListener {
    TelLoginFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{4862, 4863});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TelLoginFragment$3(TelLoginFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Trimming strips only outer spaces, so ' 123 ' is sent as '123' and an empty field is sent as
     * an empty string.
     */
    @Override
    public void onClick(View v) {
        // The SMS code typed into pl_et_psw is the login credential.
        this$0.presenter.loginByMobile(this$0.getActivity(), this$0.pl_et_tel.getText().toString().trim(),
                this$0.pl_et_psw.getText().toString().trim());
    }
}
