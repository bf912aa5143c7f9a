package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * Binds MakeUpInfoFragment's views and click handlers. Four clickable views are kept so unbind can
 * detach them. Three of these have no field on the target.
 */
public class MakeUpInfoFragmentUnbinder<T extends MakeUpInfoFragment> implements Unbinder {
    private View fifthView;
    private View firstView;
    private View fourthView;

    protected T target;
    private View secondView;

    static {
        fixHelper.fixfunc(new int[]{6383, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Each findRequired call throws if its id is missing from source, so partial binding never
     * happens.
     */
    public MakeUpInfoFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        this.target.readSwitch = (Switch) finder.findRequiredViewAsType(source, R.id.switch_at, "field 'readSwitch'", Switch.class);
        this.target.etInviteCode = (EditText) finder.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
        this.target.toolbar = (Toolbar) finder.findRequiredViewAsType(source, R.id.id_toolbar, "field 'toolbar'", Toolbar.class);
        this.target.etvMakeUpNick = (EditText) finder.findRequiredViewAsType(source, R.id.et_make_up_nick, "field 'etvMakeUpNick'", EditText.class);
        this.firstView = finder.findRequiredView(source, R.id.btn_make_up, "field 'btnSaveNickName' and method 'doClickEvent'");
        this.target.btnSaveNickName = (TextView) finder.castView(this.firstView, R.id.btn_make_up, "field 'btnSaveNickName'", TextView.class);
        this.firstView.setOnClickListener(new MakeUpInfoFragmentUnbinder$1(this, target));
        this.secondView = finder.findRequiredView(source, R.id.tv_toolbar_left_back, "method 'onViewClick'");
        this.secondView.setOnClickListener(new MakeUpInfoFragmentUnbinder$2(this, target));
        this.fourthView = finder.findRequiredView(source, R.id.iv_toolbar_right_btn, "method 'onViewClick'");
        this.fourthView.setOnClickListener(new MakeUpInfoFragmentUnbinder$3(this, target));
        this.fifthView = finder.findRequiredView(source, R.id.tv_login_agreement, "method 'onViewClick'");
        this.fifthView.setOnClickListener(new MakeUpInfoFragmentUnbinder$4(this, target));
    }

    @Override
    public void unbind() {
        // target is cleared last, so a second call finds it null and throws.
        T target = this.target;
        if (target != null) {
            target.readSwitch = null;
            target.etInviteCode = null;
            target.toolbar = null;
            target.etvMakeUpNick = null;
            target.btnSaveNickName = null;
            this.firstView.setOnClickListener(null);
            this.firstView = null;
            this.secondView.setOnClickListener(null);
            this.secondView = null;
            this.fourthView.setOnClickListener(null);
            this.fourthView = null;
            this.fifthView.setOnClickListener(null);
            this.fifthView = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
