/*
 * Screen showing the user's income balances, with entries to exchange them, view the exchange
 * history or reach customer service. initInjector must run before initUIAndListener, because only
 * it assigns presenter, which initUIAndListener uses at once. Balances reach the screen in two
 * steps: initViews prefills tv_tickets from the cached user, then each onStart asks the server and
 * the presenter calls showBalance. The text in tv_tickets is the shared state that the two
 * exchange buttons pass on.
 */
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
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import butterknife.ButterKnife;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.ui.income.exchange.presenter.ExchangePresenter_Factory;
import com.zennetro.kay.youchat.ui.income.exchangealicash.view.ExchangeAlipayCashActivity;
import com.zennetro.kay.youchat.ui.income.exchangediamond.view.ExchangeDiamondsActivity;
import com.zennetro.kay.youchat.ui.income.exchangehistory.view.ExchangeHistoryActivity;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public class ExchangeMoney extends BaseActivity implements ExchangeView {
    /**
     * Looked up by hand in initViews, unlike the ButterKnife fields.
     */
    TextView titleView;
    @Inject
    ExchangePresenter presenter;
    @BindView(R.id.tv_red_pakcage)
    TextView redpakcage;
    @BindView(R.id.tv_connect_services)
    TextView tv_connect_services;
    @BindView(R.id.tv_bill)
    TextView bill;
    /**
     * Cached user read once in initUIAndListener; it may be null, and then tv_tickets keeps its
     * layout text until the server replies.
     */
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
     * Static, so it holds no reference to the activity; it gets resources and a context through
     * ThirdPlatform instead.
     */
    private static class ServiceLinkSpan extends ClickableSpan {
        public ServiceLinkSpan() {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Drawn in color_1ea8f7 and without the underline that ClickableSpan adds by default.
            ds.setColor(ThirdPlatform.getInstance().getResources().getColor(R.color.color_1ea8f7));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Opens customer service through UnicornManager and tags the request with the
            // help_serices_from_income string.
            UnicornManager.getInstance().goQiyuServices(ThirdPlatform.getInstance().getContext(), ThirdPlatform.getInstance().getString(R.string.help_serices_from_income));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_exchange_money;
    }

    @Override
    public void initInjector() {
        final AppComponent appComponent = getAppComponent();
        // Dagger wiring done by hand: the noOp injector skips BaseActivity's members, and each
        // Provider asks appComponent only when the factory calls get.
        ExchangeMoney_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(),
                ExchangePresenter_Factory.create(new Provider<YouChatApi>() {
                    @Override
                    public YouChatApi get() {
                        return appComponent.getChatRepository();
                    }
                }, new Provider<RealmManager>() {
                    @Override
                    public RealmManager get() {
                        return appComponent.getSharedPrefs();
                    }
                })).injectMembers(this);
    }

    @Override
    public void initUIAndListener() {
        // Binding comes first because initServiceLink writes to tv_connect_services, which stays
        // null until it is bound.
        ButterKnife.bind(this);
        presenter.setView(this);
        userInfo = presenter.getUserInfo();
        initViews();
        initServiceLink();
    }



    @Override
    public void showBalance(String bill, String changeMoney) {
        // Views are looked up on each call; the observer calls this on the main thread after the
        // cache has been updated.
        TextView tickets = (TextView) findViewById(R.id.tv_tickets);
        TextView money = (TextView) findViewById(R.id.tv_change_money);
        tickets.setText(bill);
        money.setText(changeMoney);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each return to this screen asks the server for the current balances.
        presenter.loadMembers();
    }

    @Override
    protected void onDestroy() {
        // Cancels the request before teardown; the presenter keeps this activity as its view, so a
        // late reply would otherwise still reach showBalance.
        presenter.unsubscribe();
        super.onDestroy();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.dialog_edit_back);
        titleView = (TextView) findViewById(R.id.dialog_edit_title);
        helpTextView = (TextView) findViewById(R.id.dialog_edit_save);
        backButton.setOnClickListener(new BackClickListener(this));
        titleView.setText(R.string.txt_my_income);
        // INVISIBLE rather than GONE, so the unused header slot still keeps its space.
        helpTextView.setVisibility(View.INVISIBLE);
        if (userInfo != null) {
            ((TextView) findViewById(R.id.tv_tickets)).setText(userInfo.getBill());
        }
    }

    private void initServiceLink() {
        String text = getString(R.string.txt_connect_services);
        String link = getString(R.string.txt_services_link);
        SpannableString span = new SpannableString(text + link);
        // For a text of 10 characters and a link of 4, the span covers 10 to 14, so only the link
        // part is clickable.
        span.setSpan(new ServiceLinkSpan(), text.length(), text.length() + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_connect_services.setText(span);
        // Without LinkMovementMethod the TextView would not pass taps on to ServiceLinkSpan.
        tv_connect_services.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.tv_red_pakcage)
    void goWeChatPacket() {
        ToastUtil.showToast(this, getString(R.string.tip_wechat_packet_closed));
    }

    @OnClick(R.id.tv_bill)
    void goConvertHistory() {
        startActivity(new Intent(this, ExchangeHistoryActivity.class));
    }

    @OnClick(R.id.btn_exchange)
    void test() {
        Intent intent = new Intent(this, ExchangeDiamondsActivity.class);
        // Passes whatever tv_tickets shows now: the server bill if a reply has arrived, otherwise
        // the cached bill or the layout default.
        intent.putExtra("INIT_BILLS", ((TextView) findViewById(R.id.tv_tickets)).getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.btn_exchange_cash)
    void excangeCash() {
        Intent intent = new Intent(this, ExchangeAlipayCashActivity.class);
        // Passes the same tickets text as the diamond exchange, under the key_alipay_bills key.
        intent.putExtra("key_alipay_bills", ((TextView) findViewById(R.id.tv_tickets)).getText().toString());
        startActivity(intent);
    }
}
