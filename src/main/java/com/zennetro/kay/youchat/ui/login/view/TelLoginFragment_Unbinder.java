/*
 * Binds the login fragment's login and send buttons and its phone and password fields from the
 * layout, and releases them on unbind. Each lookup uses findRequiredViewAsType, so a missing or
 * wrongly typed view fails in the constructor. unbind nulls the four fields and then the target,
 * so a second call throws.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

public class TelLoginFragment_Unbinder<T extends TelLoginFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{6606, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Binds the four @BindView fields; their click listeners are set by the fragment itself.
     */
    public TelLoginFragment_Unbinder(T t, Finder finder, Object obj) {
        this.target = t;
        t.btn_login = (Button) finder.findRequiredViewAsType(obj, R.id.btn_login, "field 'btn_login'", Button.class);
        t.pl_btn_send = (Button) finder.findRequiredViewAsType(obj, R.id.pl_btn_send, "field 'pl_btn_send'", Button.class);
        t.pl_et_tel = (EditText) finder.findRequiredViewAsType(obj, R.id.pl_et_tel, "field 'pl_et_tel'", EditText.class);
        t.pl_et_psw = (EditText) finder.findRequiredViewAsType(obj, R.id.pl_et_psw, "field 'pl_et_psw'", EditText.class);
    }

    @Override
    public void unbind() {
        // Guards against double unbinding: the first call leaves target null, so the second call
        // ends here with IllegalStateException.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.btn_login = null;
        this.target.pl_btn_send = null;
        this.target.pl_et_tel = null;
        this.target.pl_et_psw = null;
        this.target = null;
    }
}
