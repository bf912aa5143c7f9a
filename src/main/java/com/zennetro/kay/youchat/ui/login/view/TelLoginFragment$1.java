/*
 * Back-arrow listener attached in initView. It routes the click through access$3400 to the
 * fragment's private back().
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class TelLoginFragment$1 implements View.OnClickListener {
    TelLoginFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{4956, 4957});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TelLoginFragment$1(TelLoginFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // back() stops the countdown timer, hides the keyboard and then leaves the screen.
        TelLoginFragment.access$3400(this$0);
    }
}
