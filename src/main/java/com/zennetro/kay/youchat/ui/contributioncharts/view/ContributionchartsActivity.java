/*
 * Shows a paged contribution ranking for the user whose id arrives in the "UID" extra. Setup binds
 * views, attaches this activity to the injected presenter, requests page 1 and the guard list,
 * then configures the toolbar. Results return through the ContributionView callbacks:
 * showContributions merges each page into one list shared with ContributionAdapter, and a scroll
 * listener installed on the first result requests nextPage when the last row comes into view. The
 * loading flag ties these together: it is set when a next page is requested, so the following
 * showContributions appends instead of replacing, and every result or error clears it.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.contributioncharts.component.DaggerContributionchartsComponent;
import com.zennetro.kay.youchat.ui.contributioncharts.presenter.ContributionchartsPresenter;
import com.zennetro.kay.youchat.ui.guard.view.GuardActivity;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContributionchartsActivity extends BaseActivity implements ContributionView {
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.tv_tips_error)
    TextView tv_tips_error;
    @BindView(R.id.guard_number)
    TextView guard_number;
    @BindView(R.id.rv_contributions)
    RecyclerView rvcontributions;
    ContributionAdapter adapter;
    @Inject
    ContributionchartsPresenter presenter;


    private int firstPage = 1;
    /**
     * The page requested on the next scroll. It is reset to 2 after a replacing load and advanced
     * after each full appended page.
     */
    private int nextPage = firstPage;
    private String uid;

    /**
     * With a threshold of 1, a load starts once the last visible index plus 1 reaches the item
     * count. For example, with 20 items and last visible index 19, 20 <= 20 triggers a load.
     */
    private int loadThreshold = 1;  // 加载更多的阈值
    private int totalItemCount, lastVisibleItemPosition;
    /**
     * True while a next-page request is pending. It decides between append and replace in
     * showContributions and blocks duplicate scroll requests.
     */
    private boolean loading;

    @BindView(R.id.no_data_state)
    LinearLayout no_data_state;
    @BindView(R.id.rl_anchor_watch)
    RelativeLayout rl_anchor_watch;
    /**
     * This is the same list object handed to the adapter, so it is cleared and appended in place
     * rather than reassigned.
     */
    List<OtherInfo> contributions = new ArrayList<>();
    ImageView backButton;
    TextView titleView, saveView;      //返回按钮，标题，保存按钮


    /**
     * Set when a page returns fewer than 20 items. While true, the scroll listener makes no
     * further requests.
     */
    private boolean noMoreData = false;


    @Override
    public int initContentView() {
        return R.layout.activity_contributioncharts;
    }


    @Override
    public void initInjector() {
        DaggerContributionchartsComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        // attachView runs before initData, which starts the loads whose results arrive through the
        // ContributionView methods.
        presenter.attachView(this);
        initData();
        initToolbar();
    }

    private void initToolbar() {
        backButton = (ImageView) findViewById(R.id.include_contribution_toolbar).findViewById(R.id.dialog_edit_back);
        titleView = (TextView) findViewById(R.id.include_contribution_toolbar).findViewById(R.id.dialog_edit_title);
        saveView = (TextView) findViewById(R.id.include_contribution_toolbar).findViewById(R.id.dialog_edit_save);
        titleView.setText(R.string.txt_contribution_ranklist);
        saveView.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Level 1 shows the guard entry and level 0 hides it; any other level leaves the layout's
        // default visibility.
        if (AppConfig.getLevel() == 1) {
            rl_anchor_watch.setVisibility(View.VISIBLE);
        } else if (AppConfig.getLevel() == 0) {
            rl_anchor_watch.setVisibility(View.GONE);
        }

    }

    private void initData() {
        uid = getIntent().getStringExtra("UID");
        presenter.loadContributions(this, uid, firstPage + "");
        presenter.loadFollowPeople(uid);
        // Chooses the heading by comparing the logged-in user's uid with the viewed one. A missing
        // extra leaves uid null, which equals treats as unequal, so the anchor heading is shown.
        if (presenter.getUserInfo().getUid().equals(uid)) {
            textView.setText(R.string.my_guar);
        } else {
            textView.setText(R.string.anchor_guard);
        }

    }


    @Override
    public void showContributions(List<OtherInfo> newItems) {
        // Without a pending next-page request, the result replaces the list and the next page
        // becomes 2. When appending, nextPage advances only for a full page of 20. For example,
        // page 2 returning 20 items moves the next request to page 3, while 12 items leave
        // nextPage unchanged and set noMoreData.
        if (!loading) {
            contributions.clear();
            nextPage = 2;

        } else if (newItems.size() >= 20) {
            nextPage++;
        }

        // 20 is the assumed page size; any shorter page counts as the last one.
        if (newItems.size() < 20) {
            noMoreData = true;
        } else {
            noMoreData = false;
        }

        contributions.addAll(newItems);
        // The empty-state view is shown when the merged list is empty and is never hidden again
        // here.
        if (contributions.size() == 0) {
            no_data_state.setVisibility(View.VISIBLE);
        }
        loading = false;
        // The first result builds the layout manager, adapter, scroll listener and click listener;
        // later results only notify the existing adapter.
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvcontributions.setLayoutManager(manager);
            adapter = new ContributionAdapter(this, contributions);
            rvcontributions.setAdapter(adapter);

            final LinearLayoutManager layoutManager = (LinearLayoutManager) rvcontributions.getLayoutManager();
            rvcontributions.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (noMoreData == true) {
                        return;
                    }
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    Log.d("test", "totalItemCount =" + totalItemCount + "-----lastVisibleItemPosition =" + lastVisibleItemPosition);
                    // A load starts only on a downward scroll, with no request pending and the
                    // last row within the threshold. loading is set before the call so further
                    // scroll events do not repeat the request.
                    if (dy > 0 && !loading && totalItemCount <= (lastVisibleItemPosition + loadThreshold)) {
                            loading = true;
                            presenter.loadContributions(ContributionchartsActivity.this, uid, nextPage + "");
                    }
                }
            });
            adapter.setOnItemClickListener(new ContributionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position is the adapter's view type, which equals the row index, so it
                    // indexes the same shared list the adapter displays.
                    OtherActivity.launch(ContributionchartsActivity.this, contributions.get(position).getUid());
                }
            });


        } else {
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void showError() {
        tv_tips_error.setVisibility(View.VISIBLE);
        tv_tips_error.setText(R.string.tip_obtain_list_error);
        loading = false;
    }


    @Override
    public void showGuardNumber(List<OtherInfo> guards) {
        // Writes an opening parenthesis followed by the number of guards returned.
        guard_number.setText("(" + guards.size() + "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter after the base teardown.
        presenter.detachView();
    }

    /**
     * Bound to clicks on the guard entry row. It opens GuardActivity for the same uid this screen
     * shows.
     */
    @OnClick(R.id.rl_anchor_watch)
    void anchorWatch() {
        Intent intent = new Intent(this, GuardActivity.class);
        intent.putExtra("UID", uid);
        startActivity(intent);
    }

}
