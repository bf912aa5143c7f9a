package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * Binds LoginFragment's views and click handlers. The five clickable views are kept so unbind can
 * detach their listeners.
 */
public class LoginFragmentUnbinder<T extends LoginFragment> implements Unbinder {
    private View fifthView;
    private View firstView;
    private View fourthView;

    protected T target;
    private View secondView;

    private View thirdView;

    static {
        fixHelper.fixfunc(new int[]{6741, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Each findRequired call throws if its id is missing from source, and the quoted description
     * names the field in that error. Binding therefore fails as a whole rather than leaving some
     * fields null.
     */
    public LoginFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        this.target.pl_et_tel = (EditText) finder.findRequiredViewAsType(source, R.id.pl_et_tel, "field 'pl_et_tel'", EditText.class);
        this.target.pl_et_psw = (EditText) finder.findRequiredViewAsType(source, R.id.pl_et_psw, "field 'pl_et_psw'", EditText.class);
        // pl_tv_tel is looked up and cast as an EditText.
        this.target.pl_tv_tel = (EditText) finder.findRequiredViewAsType(source, R.id.pl_tv_tel, "field 'pl_tv_tel'", EditText.class);
        this.firstView = finder.findRequiredView(source, R.id.pl_btn_send, "field 'pl_btn_send' and method 'onSendClick'");
        this.target.pl_btn_send = (Button) finder.castView(this.firstView, R.id.pl_btn_send, "field 'pl_btn_send'", Button.class);
        this.firstView.setOnClickListener(new LoginFragmentUnbinder$1(this, target));
        this.target.btn_login = (Button) finder.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        this.target.etvLoginNumber = (EditText) finder.findRequiredViewAsType(source, R.id.et_common_login_number, "field 'etvLoginNumber'", EditText.class);
        this.secondView = finder.findRequiredView(source, R.id.btn_weixin_login, "field 'btnWeixinLogin'");
        this.target.btnWeixinLogin = (Button) finder.castView(this.secondView, R.id.btn_weixin_login, "field 'btnWeixinLogin'", Button.class);
        this.secondView.setOnClickListener(new LoginFragmentUnbinder$2(this, target));
        this.target.ivBackLogin = (ImageView) finder.findRequiredViewAsType(source, R.id.iv_back_login, "field 'ivBackLogin'", ImageView.class);
        this.target.tv_toolbar_title = (TextView) finder.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        this.target.iv_toolbar_right_btn = (ImageView) finder.findRequiredViewAsType(source, R.id.iv_toolbar_right_btn, "field 'iv_toolbar_right_btn'", ImageView.class);
        this.thirdView = finder.findRequiredView(source, R.id.iv_common_clean_phone, "field 'ivCleanPhone' and method 'doClickEvent'");
        this.target.ivCleanPhone = (ImageView) finder.castView(this.thirdView, R.id.iv_common_clean_phone, "field 'ivCleanPhone'", ImageView.class);
        this.thirdView.setOnClickListener(new LoginFragmentUnbinder$3(this, target));
        this.target.llWeixinLoginByVerificationCode = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll_weixin_login, "field 'llWeixinLoginByVerificationCode'", LinearLayout.class);
        this.target.llOtherLogin = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll_other_login, "field 'llOtherLogin'", LinearLayout.class);
        this.target.vLeftLine = finder.findRequiredView(source, R.id.v_left_line, "field 'vLeftLine'");
        this.target.vRightLine = finder.findRequiredView(source, R.id.v_right_line, "field 'vRightLine'");
        this.target.llVisitorLogin = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll_visitor_login, "field 'llVisitorLogin'", LinearLayout.class);
        this.target.llAuthorWxLogin = (Button) finder.findRequiredViewAsType(source, R.id.ll_wx_login, "field 'llAuthorWxLogin'", Button.class);
        this.target.btnForce = (Button) finder.findRequiredViewAsType(source, R.id.btn_force, "field 'btnForce'", Button.class);
        this.fourthView = finder.findRequiredView(source, R.id.tv_register_login, "field 'tv_register_login' and method 'doClickEvent'");
        this.target.tv_register_login = (TextView) finder.castView(this.fourthView, R.id.tv_register_login, "field 'tv_register_login'", TextView.class);
        this.fourthView.setOnClickListener(new LoginFragmentUnbinder$4(this, target));
        this.target.llNoSignIn = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll_no_sign_in, "field 'llNoSignIn'", LinearLayout.class);
        this.target.llNotAuthorLogin = finder.findRequiredView(source, R.id.fl_no_author_login, "field 'llNotAuthorLogin'");
        this.target.layoutNoAuthor = finder.findRequiredView(source, R.id.layout_no_author, "field 'layoutNoAuthor'");
        this.target.layoutAuthor = finder.findRequiredView(source, R.id.layout_author, "field 'layoutAuthor'");
        // This view gets only a click handler and no field on the target.
        this.fifthView = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'doClickEvent'");
        this.fifthView.setOnClickListener(new LoginFragmentUnbinder$5(this, target));
    }

    @Override
    public void unbind() {
        // target is cleared last, so a second call finds it null and throws.
        T target = this.target;
        if (target != null) {
            target.pl_et_tel = null;
            target.pl_et_psw = null;
            target.pl_tv_tel = null;
            target.pl_btn_send = null;
            target.btn_login = null;
            target.etvLoginNumber = null;
            target.btnWeixinLogin = null;
            target.ivBackLogin = null;
            target.tv_toolbar_title = null;
            target.iv_toolbar_right_btn = null;
            target.ivCleanPhone = null;
            target.llWeixinLoginByVerificationCode = null;
            target.llOtherLogin = null;
            target.vLeftLine = null;
            target.vRightLine = null;
            target.llVisitorLogin = null;
            target.llAuthorWxLogin = null;
            target.btnForce = null;
            target.tv_register_login = null;
            target.llNoSignIn = null;
            target.llNotAuthorLogin = null;
            target.layoutNoAuthor = null;
            target.layoutAuthor = null;
            // Listeners are detached so the views no longer reach the fragment through them.
            this.firstView.setOnClickListener(null);
            this.firstView = null;
            this.secondView.setOnClickListener(null);
            this.secondView = null;
            this.thirdView.setOnClickListener(null);
            this.thirdView = null;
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
