/*
 * Screen that lists cash exchange options, shows the user's bills and starts an exchange to the
 * stored Alipay account. The injected presenter is attached in initUIAndListener and detached in
 * onDestroy. Between those calls it fills the adapter through showCashList and reports results
 * through the other view methods. Account and name are kept in preferences under encrypted keys
 * with encrypted values, and are decrypted only when an exchange is sent. When either is missing,
 * exchange opens SaveAlipayAccountActivity for a result and retries the same exchange once it
 * returns OK.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityCipher;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.AlipayExchangeCashBean;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchangealicash.SaveAlipayAccountActivity;
import com.zennetro.kay.youchat.ui.income.exchangealicash.injection.DaggerExchangeAlipayCashComponent;
import com.zennetro.kay.youchat.ui.income.exchangealicash.presenter.ExchangeAlipayCashPresenter;
import com.zennetro.kay.youchat.widget.NoScrollListview;

import java.util.List;

import javax.inject.Inject;

public class ExchangeAlipayCashActivity extends BaseActivity implements ExchangeAlipayCashView {

    @Inject
    ExchangeAlipayCashPresenter presenter;

    @BindView(R.id.lv_exchange_cash)
    NoScrollListview lvExchangeDiamonds;
    @BindView(R.id.tv_set_alipay_hit)
    TextView tv_set_alipay_hit;
    @BindView(R.id.tv_tickets)
    TextView tv_bills;

    @BindView(R.id.dialog_edit_save)
    TextView exchangeRight;
    @BindView(R.id.dialog_edit_title)
    TextView exchangeTitle;

    private ExchangeCashAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_exchange_alipay_cash;
    }

    @Override
    public void initInjector() {
        DaggerExchangeAlipayCashComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * ButterKnife must bind before initViews so the fields exist. initViews must create the
     * adapter before loadData, because the presenter can call showCashList before loadCashList
     * returns.
     */
    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        initViews();
        loadData();
    }

    private void loadData(){
       presenter.loadCashList();
    }

    @OnClick(R.id.rl_back)
    void back(){
        finish();
    }

    @OnClick(R.id.rl_set_alipay_account)
    void setAlipayAccount(){
        startActivity(new Intent(this, SaveAlipayAccountActivity.class));
    }

    private void initViews(){
        exchangeRight.setText(ThirdPlatform.getInstance().getString(R.string.alipay_account));
        exchangeTitle.setText(ThirdPlatform.getInstance().getString(R.string.exchange_cash_alipay));
        // The first balance shown comes from the launching intent's key_alipay_bills extra;
        // showBills replaces it after a successful exchange.
        tv_bills.setText(getIntent().getStringExtra("key_alipay_bills"));
        adapter = new ExchangeCashAdapter(this);
        lvExchangeDiamonds.setAdapter(adapter);
    }

    /**
     * Rechecked on each resume so the hint disappears after the user comes back from saving an
     * account; this code only ever hides it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Preference keys are stored encrypted
        String ALIPAY_ACCOUNT = PreferenceUtil.getString(ThirdPlatform.getInstance().getContext(), encrypt(this, "ALIPAY_CCOUNT"), "");
        String ALIPAY_NAME = PreferenceUtil.getString(ThirdPlatform.getInstance().getContext(), encrypt(this, "ALIPAY_NAME"), "");
        // Both values must be non-empty; the empty-string default makes a missing entry count as
        // unset.
        if (!TextUtils.isEmpty(ALIPAY_ACCOUNT) && !TextUtils.isEmpty(ALIPAY_NAME)){
            tv_set_alipay_hit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCashList(List<AlipayExchangeCashBean> list) {
        adapter.setCashList(list);
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.showToast(this, toast);
    }

    @Override
    public void showBills(String bills) {
        tv_bills.setText(bills);
    }

    /**
     * The visibility change is posted as a Runnable to ThirdPlatform's handler rather than applied
     * inside the callback.
     */
    @Override
    public void showRequestError() {
        ThirdPlatform.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.rl_request_error_status).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * With both account and name stored, their values are decrypted and sent. Otherwise cashId and
     * money travel to SaveAlipayAccountActivity under request code 8, and onActivityResult replays
     * this method with them.
     */
    public void exchange(String cashId, String money){
        String ALIPAY_ACCOUNT = PreferenceUtil.getString(ThirdPlatform.getInstance().getContext(), encrypt(this, "ALIPAY_CCOUNT"), "");
        String ALIPAY_NAME = PreferenceUtil.getString(ThirdPlatform.getInstance().getContext(), encrypt(this, "ALIPAY_NAME"), "");
        if (!TextUtils.isEmpty(ALIPAY_ACCOUNT) && !TextUtils.isEmpty(ALIPAY_NAME)){
            presenter.exchange(getActivity(),
                    cashId,
                    decrypt(this, ALIPAY_ACCOUNT),
                    decrypt(this, ALIPAY_NAME),
                    money);
        } else {
            Intent intent = new Intent(this, SaveAlipayAccountActivity.class);
            intent.putExtra("cashId", cashId);
            intent.putExtra("money", money);
            startActivityForResult(intent, 8);
        }
    }

    /**
     * A preference lookup only matches if encryptString returns the same output for the same name
     * each time. On JAQException the stack trace is printed and the input is returned unchanged;
     * decrypt behaves the same way.
     */
    public String encrypt(Context context, String data) {
        SecurityCipher cipher = new SecurityCipher(getApplicationContext());
        try {
            data = cipher.encryptString(data, "YOUR_JAQ_CIPHER_KEY");
        } catch (JAQException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String decrypt(Context context, String data) {
        SecurityCipher cipher = new SecurityCipher(getApplicationContext());
        try {
            data = cipher.decryptString(data, "YOUR_JAQ_CIPHER_KEY");
        } catch (JAQException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Only request code 8 with RESULT_OK and non-null data triggers the retry. If the account is
     * still not stored, exchange opens the save screen again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && resultCode == RESULT_OK){
            if (data != null){
                String billId = data.getStringExtra("cashId");
                String billMoney = data.getStringExtra("money");
                exchange(billId, billMoney);
            }
        }
    }

    /**
     * Detaching cancels pending loads and exchanges, so their callbacks no longer reach this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
