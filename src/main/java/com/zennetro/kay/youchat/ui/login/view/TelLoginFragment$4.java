package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher on the phone field, set in initView. All three callbacks are declared native, so
 * none has a Java body.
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
    public native void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence charSequence, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable editable);
}
