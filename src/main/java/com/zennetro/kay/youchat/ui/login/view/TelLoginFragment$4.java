package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher on the phone field, set in initView; only afterTextChanged acts.
 */
class TelLoginFragment$4 implements TextWatcher {
    TelLoginFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{7234, 7235, 7236, 7237});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TelLoginFragment$4(TelLoginFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Send is enabled for an 11-digit valid number while no countdown is running.
        String tel = editable.toString();
        this$0.pl_btn_send.setEnabled(tel.length() == 11 && TelLoginFragment.access$3600(this$0, tel)
                && !TelLoginFragment.access$3500(this$0));
    }
}
