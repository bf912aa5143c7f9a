package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ali.fixHelper;

import java.util.TimerTask;

/**
 * One-shot task posted 200 ms after showKeyboardDelayed; it runs on the UI thread.
 */
class TelLoginFragment$6 extends TimerTask {
    TelLoginFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{7039, 7040});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TelLoginFragment$6(TelLoginFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // The focus and the keyboard request go to the field's thread.
        final EditText editText = this$0.pl_et_tel;
        if (editText == null) {
            return;
        }
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = TelLoginFragment.access$4000(this$0);
                if (imm != null) {
                    imm.showSoftInput(editText, 0);
                }
            }
        });
    }
}
