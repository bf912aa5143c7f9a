/*
 * The first login screen. It offers third-party buttons, a phone login button and a link to the
 * privacy page. The presenter comes from the activity's LoginComponent in initVariables. Clicks
 * start a login through the presenter, and an app-wide bus delivers the auth callback, which shows
 * a blocking loading dialog and sends the code to the presenter. Failures and the fragment's
 * destruction dismiss that dialog.
 */
package com.zennetro.kay.youchat.ui.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;
import com.zennetro.kay.youchat.ui.login.di.LoginComponent;
import com.zennetro.kay.youchat.ui.webview.view.XWebViewActivity;
import com.zennetro.kay.youchat.widget.LoadingDialog;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment {

	/**
	 * Injected in initVariables from the LoginComponent, so it is the same scoped presenter the
	 * activity holds.
	 */
	@Inject
	LoginPresenter presenter;
	@BindView(R.id.login_by_wechat) ImageView wechatLogin;
	@BindView(R.id.login_by_sinaweibo) ImageView sinaweiboLogin;
	@BindView(R.id.login_by_qq) ImageView qqLogin;
	@BindView(R.id.agree_services_protocol) TextView agreeServicesAndProtocol;
	@BindView(R.id.login_by_tel) ImageView telLogin;
	@BindView(R.id.iv_logo) ImageView iv_logo;
	@BindView(R.id.ll_qq) LinearLayout ll_qq;
	@BindView(R.id.ll_weibo) LinearLayout ll_weibo;
	private LoadingDialog loadingDialog;

	public static LoginFragment newInstance() {
		Bundle args = new Bundle();
		LoginFragment fragment = new LoginFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initVariables() {
		getComponent(LoginComponent.class).injectLoginFragment(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.login_login_fragment;
	}

	@Override
	public void initArguments(Bundle bundle) {

	}

	@Override
	public void initView(View view) {
		// Fills the agreement text's format placeholder with the app name.
		agreeServicesAndProtocol.setText(String.format(getString(R.string.login_agree_services_protocol),
				getString(R.string.app_name)));
		// Pay type 2 hides two of the login options; pay type 3 changes nothing here.
		if (AppConfig.getPayType(getContext()) == 2) {
			ll_qq.setVisibility(View.GONE);
			ll_weibo.setVisibility(View.GONE);
		} else if (AppConfig.getPayType(getContext()) == 3) {
		}
		// The logo is hidden only when the running package matches this one name.
		if("com.zhanle.showtime.appxl".equals(getContext().getPackageName())) {
			iv_logo.setVisibility(View.GONE);
		}
	}

	@Override
	public void initListeners() {

	}

	@OnClick(R.id.login_by_wechat)
	void wechatLogin() {
		// No loading dialog here: it appears only when the bus callback arrives with a usable
		// code.
		presenter.loginWechat(getActivity());
	}

	@OnClick(R.id.login_by_sinaweibo)
	void weiboLogin() {
		// The loading dialog is shown only when the presenter reports that the login started.
		boolean state = presenter.loginWeibo(getActivity());
		if (state) {
			showLoading();
		}
	}

	@OnClick(R.id.login_by_qq)
	void qqLogin() {
		boolean state = presenter.loginQq(getActivity());
		if (state) {
			showLoading();
		}
	}

	public void showLoading() {
		hideLoading();
		loadingDialog = new LoadingDialog(getActivity(), R.style.LoadingDialog);
		loadingDialog.show();
		// A new dialog is built on every call, after the previous one is dismissed. Back and
		// outside taps can't close it; only hideLoading dismisses it.
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * The field is not cleared, so a later call dismisses the same dialog again; calling before
	 * any showLoading does nothing.
	 */
	public void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@OnClick(R.id.login_by_tel)
	void telLogin() {
		((LoginActivity) getActivity()).showTelLoginFragment();
	}

	@OnClick(R.id.agree_services_protocol)
	void agreeServiceProtocol() {
		// Opens the privacy page in the app's web view activity, passing its address under the url
		// extra.
		Intent intent=new Intent(getActivity(),XWebViewActivity.class);
		intent.putExtra("url", "http://uc.live.example/static/privacy.html");
		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Lets the presenter finish any login that came back through an activity result.
		presenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy so bus events reach this fragment only
		// while it exists.
		BusProvider.getBus().register(this);
	}

	@Override
	protected void lazyLoad(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public void onDestroy() {
		// Dismisses the dialog before super.onDestroy so it does not outlive the fragment.
		hideLoading();
		super.onDestroy();
		BusProvider.getBus().unregister(this);
	}

	@Subscribe(tags = {@Tag("wx_login_auth_callback")})
	public void wechatLoginServer(String code) {
		// "0" and "-1" count as failure and only stop loading; any other string is treated as an
		// auth code and sent to the presenter. A null code would throw here.
		if (code.equals("0") || code.equals("-1")) {
			onLoginFailed();
		} else {
			showLoading();
			presenter.loginByThirdParty(code);
		}
	}

	@Subscribe(tags = {@Tag("wx_login_auth_error")})
	public void wechatLoginError(String errorCode) {
		LogUtil.logError("errorCode: " + errorCode);
		onLoginFailed();
	}

	public void onLoginFailed() {
		hideLoading();
	}
}
