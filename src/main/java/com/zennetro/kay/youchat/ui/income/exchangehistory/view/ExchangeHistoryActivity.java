/*
 * Screen that lists conversion history page by page. initInjector fills the presenter and adapter
 * fields through the Dagger component; initUIAndListener, which needs those fields, binds the
 * views, attaches the activity as the presenter's view, builds the header and title bar, installs
 * the paging scroll listener and requests page 1. Results return through the ExchangeHistoryView
 * methods, and onDestroy cancels outstanding requests.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.ConvertHistory;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchangehistory.di.DaggerExchangeHistoryComponent;
import com.zennetro.kay.youchat.ui.income.exchangehistory.presenter.ExchangeHistoryPresenter;

import java.util.List;

import javax.inject.Inject;

public class ExchangeHistoryActivity extends BaseActivity
        implements ExchangeHistoryView {
    @Inject
    ExchangeHistoryAdapter adapter;
    @BindView(R.id.xlistview_convert_history)
    SwipeMenuListView listview;
    @Inject
    ExchangeHistoryPresenter presenter;
    @BindView(R.id.rl_request_error_status)
    RelativeLayout rl_empty_view;
    /**
     * Page last requested, starting at 1; the scroll listener raises it before each further
     * request.
     */
    private int currentPage = 1;
    TextView saveButton;
    TextView titleView;
    TextView totalConvertView;

    static int access$2600(ExchangeHistoryActivity activity) {
        return activity.currentPage;
    }

    static int access$3000(ExchangeHistoryActivity activity) {
        // Returns the old value, which its only caller ignores; just the increment matters.
        return activity.currentPage++;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_exchange_history;
    }

    @Override
    public void initInjector() {
        // Both builder calls are required; build() throws IllegalStateException if either is
        // missing.
        DaggerExchangeHistoryComponent.builder().appComponent(getAppComponent()).activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUIAndListener() {
        // Binding must come first, since setupViews and the scroll listener use listview.
        ButterKnife.bind(this);
        // The view is attached before the first request so the observer finds it when results
        // arrive.
        presenter.attachView(this);
        setupViews();
        setupScrollListener();
        presenter.loadConvertHistory(currentPage);
    }

    private void setupScrollListener() {
        listview.setOnScrollListener(new ExchangeHistoryActivity$1(this));
    }

    private void setupViews() {
        View view = ThirdPlatform.getInstance().getLayoutInflater()
                .inflate(R.layout.view_exchange_histoty_headview, listview, false);
        // The header is added before setAdapter below, which older Android versions require for
        // list header views.
        listview.addHeaderView(view);
        findViewById(R.id.dialog_edit_back).setOnClickListener(new ExchangeHistoryActivity$2(this));
        saveButton = (TextView) findViewById(R.id.dialog_edit_save);
        titleView = (TextView) findViewById(R.id.dialog_edit_title);
        totalConvertView = (TextView) findViewById(R.id.tv_total_convert_num);
        saveButton.setText("");
        titleView.setText(ThirdPlatform.getInstance().getString(R.string.convert_history));
        // Shows a total of 0 until a response supplies the real value through showTotal.
        totalConvertView.setText(String.format(ThirdPlatform.getInstance().getString(R.string.convert_total), "0"));
        listview.setAdapter(adapter);
    }

    @Override
    public void showEmptyView() {
        rl_empty_view.post(new ExchangeHistoryActivity$3(this));
    }

    @Override
    public void showHistory(List<ConvertHistory.ListBean> list, boolean flag) {
        // flag true replaces the rows (page 1); false appends them below the existing ones.
        adapter.updateItems(list, flag);
    }

    @Override
    public void showTotal(String s) {
        totalConvertView.setText(String.format(ThirdPlatform.getInstance().getString(R.string.convert_total), s));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending page requests so their results are not delivered to the destroyed
        // screen.
        presenter.unsubscribe();
    }
}
