/*
 * Butterknife binding for LoginFragment. The constructor finds each required view in source
 * through the Finder, stores it in the fragment's fields, and attaches a debounced click listener
 * to five of them, each calling one fragment method. Those five views are also kept here because
 * unbind nulls the fragment's fields first and still needs the views to detach their listeners.
 * unbind may run only once; a second call throws.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

public class LoginFragmentUnbinder<T extends LoginFragment> implements Unbinder {
    /**
     * These are the clickable views: first is login_by_wechat, second login_by_sinaweibo, third
     * login_by_qq, fourth login_by_tel and fifth agree_services_protocol.
     */
    private View fifthView;
    private View firstView;
    private View fourthView;

    /**
     * Set to null at the end of unbind, which is how a repeated unbind is detected.
     */
    protected T target;
    private View secondView;

    private View thirdView;

    static {
        fixHelper.fixfunc(new int[]{6741, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LoginFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // A typed lookup fails when the id is missing from source or the view has another class.
        // The quoted description names the field in that failure.
        this.target.iv_logo = (ImageView) finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        this.target.ll_qq = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
        this.target.ll_weibo = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll_weibo, "field 'll_weibo'", LinearLayout.class);
        // The view is fetched untyped first so the same object can be kept here for unbind and
        // cast separately for the fragment field.
        this.firstView = finder.findRequiredView(source, R.id.login_by_wechat, "field 'wechatLogin' and method 'wechatLogin'");
        this.target.wechatLogin = (ImageView) finder.castView(this.firstView, R.id.login_by_wechat, "field 'wechatLogin'", ImageView.class);
        // The listener holds target, so the fragment stays reachable from this view until unbind
        // detaches it.
        this.firstView.setOnClickListener(new LoginFragmentUnbinder$1(this, target));
        this.secondView = finder.findRequiredView(source, R.id.login_by_sinaweibo, "field 'sinaweiboLogin' and method 'weiboLogin'");
        this.target.sinaweiboLogin = (ImageView) finder.castView(this.secondView, R.id.login_by_sinaweibo, "field 'sinaweiboLogin'", ImageView.class);
        this.secondView.setOnClickListener(new LoginFragmentUnbinder$2(this, target));
        this.thirdView = finder.findRequiredView(source, R.id.login_by_qq, "field 'qqLogin' and method 'qqLogin'");
        this.target.qqLogin = (ImageView) finder.castView(this.thirdView, R.id.login_by_qq, "field 'qqLogin'", ImageView.class);
        this.thirdView.setOnClickListener(new LoginFragmentUnbinder$3(this, target));
        this.fourthView = finder.findRequiredView(source, R.id.login_by_tel, "field 'telLogin' and method 'telLogin'");
        this.target.telLogin = (ImageView) finder.castView(this.fourthView, R.id.login_by_tel, "field 'telLogin'", ImageView.class);
        this.fourthView.setOnClickListener(new LoginFragmentUnbinder$4(this, target));
        this.fifthView = finder.findRequiredView(source, R.id.agree_services_protocol, "field 'agreeServicesAndProtocol' and method 'agreeServiceProtocol'");
        this.target.agreeServicesAndProtocol = (TextView) finder.castView(this.fifthView, R.id.agree_services_protocol, "field 'agreeServicesAndProtocol'", TextView.class);
        this.fifthView.setOnClickListener(new LoginFragmentUnbinder$5(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target != null) {
            target.wechatLogin = null;
            target.sinaweiboLogin = null;
            target.qqLogin = null;
            target.agreeServicesAndProtocol = null;
            target.telLogin = null;
            target.iv_logo = null;
            target.ll_qq = null;
            target.ll_weibo = null;
            // Listeners are removed through this object's copies of the views, because the
            // target's fields were already nulled above.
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
        // Reached only on a second unbind, after target has been set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
