/*
 * Activity for exchanging diamonds. It gets its presenter from DaggerExchangeDiamondsComponent,
 * binds its views with ButterKnife, lists stored products through ExchangeDiamondsAdapter and
 * forwards a tapped product's id to the presenter. The presenter calls back through
 * ExchangeDiamondsView to fill the list, show toasts, update the ticket balance or reveal the
 * error panel.
 */
package com.zennetro.kay.youchat.ui.income.exchangediamond.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.ProductInfo;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchangediamond.component.DaggerExchangeDiamondsComponent;
import com.zennetro.kay.youchat.ui.income.exchangediamond.presenter.ExchangeDiamondsPresenter;
import com.zennetro.kay.youchat.widget.NoScrollListview;

import java.util.List;

import javax.inject.Inject;

public class ExchangeDiamondsActivity extends BaseActivity implements ExchangeDiamondsView {
    @BindView(R.id.dialog_edit_title)
    TextView exchangeTitle;
    @BindView(R.id.dialog_edit_save)
    TextView exchangeRight;
    @BindView(R.id.tv_tickets)
    TextView tv_bills;
    @BindView(R.id.lv_exchange_cash)
    NoScrollListview lvExchangeDiamonds;
    @Inject
    ExchangeDiamondsPresenter presenter;
    private ExchangeDiamondsAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_exchange_diamonds;
    }

    /**
     * Must run before initUIAndListener, which uses the injected presenter.
     */
    @Override
    public void initInjector() {
        DaggerExchangeDiamondsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    /**
     * Order matters: views are bound before initViews uses them. The view is attached and the
     * adapter created before loadProducts, because the presenter delivers products synchronously
     * into showProducts and the adapter.
     */
    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        initViews();
        loadProducts();
    }

    private void loadProducts() {
        presenter.loadProducts();
    }

    @OnClick(R.id.common_back)
    void back() {
        finish();
    }

    private void initViews() {
        exchangeRight.setText("");
        exchangeTitle.setText(ThirdPlatform.getInstance().getString(R.string.exchange_diamond));
        // The starting balance comes from the launching intent's INIT_BILLS extra; showBills
        // replaces it after a successful exchange.
        tv_bills.setText(getIntent().getStringExtra("INIT_BILLS"));
        adapter = new ExchangeDiamondsAdapter(this);
        lvExchangeDiamonds.setAdapter(adapter);
    }

    @Override
    public void showProducts(List<ProductInfo> products) {
        adapter.setProducts(products);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showBills(String bill) {
        tv_bills.setText(bill);
    }

    /**
     * Posts the visibility change through the ThirdPlatform handler and does not change the view
     * directly.
     */
    @Override
    public void showError() {
        ThirdPlatform.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.rl_request_error_status).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Called by the adapter's row buttons with the product id.
     */
    public void exchange(String rcid) {
        presenter.exchange(rcid);
    }

    /**
     * detachView unsubscribes pending requests and clears the view, so later callbacks skip the
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
