/*
 * Shows the recharge screen, a list of six price tiers under the user's diamond count, and starts
 * a payment when a tier is tapped. The platform type from AppConfig picks the route. Types up to 3
 * open a bottom popup to choose alipay or wx, and type 4 goes straight to the aibei channel.
 * Either way, startPayment shows a blocking loading dialog and hands off to PayPresenter. Pingpp
 * results come back through onActivityResult and start order polling on success. The presenter
 * reports back through the RechargeView methods, which close the dialog or show the new count.
 */
package com.zennetro.kay.youchat.ui.recharge.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pingplusplus.android.Pingpp;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.recharge.component.DaggerRechargeComponent;
import com.zennetro.kay.youchat.ui.recharge.presenter.PayPresenter;
import com.zennetro.kay.youchat.widget.LoadingDialog;
import com.zennetro.kay.youchat.widget.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RechageActivity extends BaseActivity implements RechargeView{
    @BindView(R.id.noScrollviewList_recharge)
    NoScrollListview lv_recharge;

    @BindView(R.id.tv_rechage_diamond_number)
    TextView tv_rechage_diamond_number;

    /**
     * Toolbar views, looked up by id in initViews rather than bound.
     */
    ImageView backButton;
    TextView titleText, saveText;
    private RechargeAdapter adapter;
    /**
     * Price strings in display order; a row's position plus 1 is sent as the product id.
     */
    private List<String> priceList;
    /**
     * Replaced on each startPayment; hideLoading dismisses the latest one.
     */
    private LoadingDialog loadingDialog;

    @Inject
    PayPresenter presenter;

    @Override
    public int initContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initInjector() {
        // Fills presenter through the recharge component; initUIAndListener relies on it being
        // set.
        DaggerRechargeComponent.builder().appComponent(getAppComponent())
                .activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    public void initUIAndListener() {
        // Binds the @BindView fields before initViews uses them, and attaching lets presenter
        // callbacks reach this activity.
        ButterKnife.bind(this);
        presenter.attachView(this);

        initPriceList();
        initViews();
    }

    private void initPriceList() {
        priceList = new ArrayList<>();

        priceList.add(0, "60");
        priceList.add(1, "300");
        priceList.add(2, "980");
        priceList.add(3, "1980");
        priceList.add(4, "3280");
        priceList.add(5, "6480");
    }

    private void initViews() {
        lv_recharge.setHeaderDividersEnabled(false);
        lv_recharge.setFooterDividersEnabled(false);

        // The toolbar is an included layout, so its back, title and save views are looked up
        // inside it.
        backButton = (ImageView) findViewById(R.id.recharge_toolbar).findViewById(R.id.dialog_edit_back);
        titleText = (TextView) findViewById(R.id.recharge_toolbar).findViewById(R.id.dialog_edit_title);
        saveText = (TextView) findViewById(R.id.recharge_toolbar).findViewById(R.id.dialog_edit_save);

        titleText.setText(R.string.txt_recharge);
        saveText.setVisibility(View.GONE);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the diamond count from the locally stored UserInfo.
        String diamond = presenter.getUserInfo().getDiamond();
        tv_rechage_diamond_number.setText(""+diamond);

        adapter = new RechargeAdapter(this,priceList);
        lv_recharge.setAdapter(adapter);

        lv_recharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the third row (position 2, "980") orders product 3. Types up to 3 open
                // showPayOptions, and type 4 skips the popup.
                if (priceList != null && priceList.get(position) != null) {
                    if (AppConfig.getPlatformType(getActivity()) <= 3) {
                        showPayOptions(position + 1, priceList.get(position).substring(0, priceList.get(position).length() - 1), AppConfig.getPlatformType(getActivity()));
                    } else if (AppConfig.getPlatformType(getActivity()) == 4) {
                        startPayment(position + 1, "aibei", AppConfig.getPlatformType(getActivity()));
                    }
                }

            }
        });
    }

    /**
     * The dialog can be dismissed neither by back nor by outside taps, so it stays up until the
     * presenter or a payment result calls hideLoading.
     */
    public void startPayment(int product, String channel, int type) {
        loadingDialog = new LoadingDialog(this, R.style.LoadingDialog);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        presenter.createOrder(this, product, channel, type);
    }

    @Override
    public void hideLoading() {
        // Called by the presenter on failures and by this activity after payment results.
        loadingDialog.dismiss();
    }

    //弹出选择支付框
    public void showPayOptions(final int productType, String price, final int type) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_recharge_item, null);
        final PopupWindow window = new PopupWindow();
        window.setContentView(contentView);

        //设置recharge透明度
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity whichever way the popup closes.
                setWindowAlpha(1f);
            }
        });

        LinearLayout ll_ali_pay = (LinearLayout) contentView.findViewById(R.id.ll_ali_pay);
        LinearLayout ll_wx_pay = (LinearLayout) contentView.findViewById(R.id.ll_wx_pay);
        LinearLayout ll_cancle = (LinearLayout) contentView.findViewById(R.id.ll_cancle);

        if (AppConfig.getPlatformType(this) == 1) {
            ll_wx_pay.setVisibility(View.GONE);
        } else if (AppConfig.getPlatformType(this) == 2) {
            ll_ali_pay.setVisibility(View.GONE);
        }

        //支付宝金额
        TextView tv_alipay = (TextView) contentView.findViewById(R.id.alipay_money);

        //微信金额
        TextView tv_wechat = (TextView) contentView.findViewById(R.id.wechat_money);

        // Both rows show the same price followed by the currency word.
        tv_wechat.setText(price + getString(R.string.word_single_yuan));
        tv_alipay.setText(price + getString(R.string.word_single_yuan));

        /**
         *  支付宝
         */
        ll_ali_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPayment(productType, "alipay", type);
                window.dismiss();
            }
        });

        /**
         * 微信
         */
        ll_wx_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPayment(productType, "wx", type);
                window.dismiss();
            }
        });

        /**
         * 关闭
         */
        ll_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        window.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        // -1 as an ARGB int is opaque white; the popup gets this as its background.
        ColorDrawable dw = new ColorDrawable(-1);
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawable(dw);

        // Dims the activity to half opacity while the popup is shown.
        setWindowAlpha(0.5f);

        View activityRoot = getWindow().getDecorView();
        window.showAtLocation(activityRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * @param alpha （0.0-1.0）
     */
    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window; the params must be set back for the
        // change to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logDebug("requestCode: " + requestCode);
        // For request code 1 only result code 1 does anything: it starts polling.
        if (1 == requestCode) {
            switch (resultCode) {
                case 1:
                    presenter.startOrderPolling(this);
                    break;
            }
        } else if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Results other than RESULT_OK are ignored here.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                  * "success" - 支付成功
                  * "fail"    - 支付失败
                  * "cancel"  - 取消支付
                  * "invalid" - 支付插件未安装（一般是微信客户端未安装的情况）
                  */
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                LogUtil.logDebug("result: " + result);
                LogUtil.logDebug("errorMsg: " + errorMsg);
                LogUtil.logDebug("extraMsg: " + extraMsg);

                // Success starts polling and leaves the dialog up until polling ends; each of the
                // other three known results closes it with its own toast.
                if (result.equals("success")) {
                    presenter.startOrderPolling(this);
                } else if (result.equals("fail")) {
                    ToastUtil.showToast(this, getString(R.string.tip_pay_failed) + errorMsg);
                    hideLoading();
                } else if (result.equals("cancel")) {
                    ToastUtil.showToast(this, getString(R.string.tip_cancel_pay));
                    hideLoading();
                } else if (result.equals("invalid")) {
                    ToastUtil.showToast(this, getString(R.string.tip_uninstall_plug));
                    hideLoading();
                }
            }
        }
    }

    @Override
    public void startPingppPayment(String pingppCharge) {
        // Hands the server's charge string to Pingpp, which reports back in onActivityResult under
        // Pingpp.REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(this, pingppCharge);
    }

    @Override
    public void updateDiamondCount(String count) {
        // A finished poll ends here, so the loading dialog is closed before the count is shown.
        hideLoading();
        tv_rechage_diamond_number.setText(count);
    }
}
