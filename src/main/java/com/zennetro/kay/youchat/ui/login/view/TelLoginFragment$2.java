/*
 * Send-code listener attached in initView. Each click reads the phone field, stores the number on
 * the fragment and asks the presenter to send an SMS code to it, passing the host activity.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class TelLoginFragment$2 implements View.OnClickListener {
    TelLoginFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{4917, 4918});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TelLoginFragment$2(TelLoginFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // The number is kept so startCountdown can save it once the code is sent.
        String mobile = this$0.pl_et_tel.getText().toString().trim();
        // Stored before the request, so mobileNumber is already set for any later startCountdown
        // call, which persists it.
        TelLoginFragment.access$3000(this$0, mobile);
        this$0.presenter.sendSmsCode(this$0.getActivity(), mobile);
    }
}
