package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the login button, set in initView; keeps its fragment in this$0.
 */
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

    @Override
    public native void onClick(View v);
}
