package com.zennetro.kay.youchat.ui.income.exchange.view;

import a.does.not.Exists2;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchange.presenter.ExchangePresenter;

import javax.inject.Inject;

/**
 * Activity for the exchange screen. Because it implements ExchangeView, the presenter can be
 * handed this activity through setView.
 */
public class ExchangeMoney extends BaseActivity implements ExchangeView {
    TextView titleView;
    @Inject
    ExchangePresenter presenter;
    @BindView(R.id.tv_red_pakcage)
    TextView redpakcage;
    @BindView(R.id.tv_connect_services)
    TextView tv_connect_services;
    @BindView(R.id.tv_bill)
    TextView bill;
    UserInfo userInfo;
    ImageView backButton;
    TextView helpTextView;

    // fixHelper supplies the native method bodies; the SDK check never passes
    static {
        fixHelper.fixfunc(new int[]{1088, 1089, 1090, 1091, 1092, 1093, 1094, 1095, 1096, 1097, 1098, 1099});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public ExchangeMoney() {
    }

    /**
     * This nested class is static, so it holds no reference to the activity. Its colour, context
     * and text therefore all come from ThirdPlatform.
     */
    private static class ServiceLinkSpan extends ClickableSpan {
        public ServiceLinkSpan() {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ThirdPlatform.getInstance().getResources().getColor(R.color.color_1ea8f7));
            // Applied on every draw-state update. It drops the underline a ClickableSpan gets by
            // default, leaving only the colour.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Opens customer service through UnicornManager, with the help_serices_from_income
            // string passed along.
            UnicornManager.getInstance().goQiyuServices(ThirdPlatform.getInstance().getContext(), ThirdPlatform.getInstance().getString(R.string.help_serices_from_income));
        }
    }

    @Override
    public native int initContentView();

    @Override
    public native void initInjector();

    @Override
    public native void initUIAndListener();



    @Override
    public native void a(String title, String content);


    @Override
    protected native void onStart();

    private native void a();

    private native void b();

    @OnClick(R.id.tv_red_pakcage)
    native void goWeChatPacket();

    @OnClick(R.id.tv_bill)
    native void goConvertHistory();

    @OnClick(R.id.btn_exchange)
    native void test();

    @OnClick(R.id.btn_exchange_cash)
    native void excangeCash();
}
