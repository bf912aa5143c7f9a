/*
 * Shows a pull-to-refresh grid of live rooms loaded from the presenter with a fixed type argument.
 * initListeners loads page 1 in mode 11, and onResume repeats that on each resume after the first.
 * A separate HideFragmentRefreshListener turns pulls into reloads (mode 13) or page loads (mode
 * 12), using the static accessors to reach this fragment's private state. showRooms keeps
 * liveRooms, page, noMoreData and adapter in step: it shows three columns when there are rooms,
 * and one column with a HomeAdapter placeholder when there are none.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.component.MainComponent;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;
import com.zennetro.kay.youchat.widget.XGridView.PullToRefreshGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HideFragment extends BaseFragment implements MainContract.LiveRoomListView {
    @Inject
    LiveRoomPresenter presenter;
    private LiveRoomListAdapter adapter;
    private final int initialPage = 1;
    private List<LiveRoom> liveRooms;
    private boolean noMoreData = false;
    private int page = 1;
    @BindView(R.id.latest_xgridview)
    PullToRefreshGridView xGridView;

    // Accessors used by HideFragmentRefreshListener.
    static String currentTimeOf(HideFragment fragment) {
        return fragment.currentTime();
    }

    static void loadLiveRoomsOf(HideFragment fragment, int page, int pageSize) {
        fragment.loadLiveRooms(page, pageSize);
    }

    /**
     * Returns the page the next pull-up should ask for.
     */
    static int pageOf(HideFragment fragment) {
        return fragment.page;
    }

    public static HideFragment newInstance() {
        Bundle bundle = new Bundle();
        HideFragment hideFragment = new HideFragment();
        hideFragment.setArguments(bundle);
        return hideFragment;
    }

    @Override
    public void initVariables() {
        getComponent(MainComponent.class).injectHideFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_home_latest_fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public void initView(View view) {
        // The listener holds this fragment and calls back into it through the static accessors
        // above.
        this.xGridView.setOnRefreshListener(new HideFragmentRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When isCreated is set, this resume skips the reload. The flag is then cleared, so every
        // later resume calls initListeners and reloads page 1.
        if (!this.isCreated) {
            initListeners();
        }
        this.isCreated = false;
    }

    @Override
    public void initListeners() {
        // The list is created once, and each call requests page 1 in mode 11.
        if (this.liveRooms == null) {
            this.liveRooms = new ArrayList();
        }
        loadLiveRooms(1, 11);
    }

    @Override
    protected void lazyLoad(@Nullable Bundle bundle) {
    }

    @Override
    public void showRooms(List<LiveRoom> list, int pageSize) {
        // Stops the refresh indicator first, so it ends for every mode, even when the rest of the
        // method changes nothing.
        this.xGridView.onRefreshComplete();
        // 11 and 13 reload from the first page, 12 appends the next page
        if (pageSize != 13 && pageSize != 11) {
            // An empty or null mode-12 result leaves page unchanged, so the next pull-up retries
            // the same page.
            if (pageSize == 12 && list != null && list.size() > 0) {
                this.page++;
            }
        } else {
            if (this.liveRooms != null) {
                this.liveRooms.clear();
            }
            // After a reload, the next pull-up asks for page 2.
            this.page = 2;
        }
        if (this.liveRooms != null) {
            this.liveRooms.addAll(list);
            LogUtil.logDebug("size: " + this.liveRooms.size());
            if (this.liveRooms.size() > 0) {
                // With rooms present the grid shows three columns; the placeholder path below
                // switches to one column.
                this.xGridView.setSelected(true);
                ((GridView) this.xGridView.getRefreshableView()).setNumColumns(3);
                if (this.adapter == null) {
                    this.adapter = new LiveRoomListAdapter(getActivity(), this.liveRooms, 4);
                    this.xGridView.setAdapter(this.adapter);
                } else {
                    // Reattaches the room adapter because the placeholder had replaced it on the
                    // grid.
                    if (this.noMoreData) {
                        this.noMoreData = false;
                        this.xGridView.setAdapter(this.adapter);
                    }
                    this.adapter.notifyDataSetChanged();
                }
            } else {
                this.xGridView.setSelected(false);
                ((GridView) this.xGridView.getRefreshableView()).setNumColumns(1);
                this.xGridView.setAdapter(new HomeAdapter(getActivity()));
                this.noMoreData = true;
            }
        }
    }

    @Override
    public void showEmpty() {
        // Same placeholder state as an empty showRooms result, and it also stops the refresh
        // indicator, since no showRooms call will follow.
        this.xGridView.setSelected(false);
        ((GridView) this.xGridView.getRefreshableView()).setNumColumns(1);
        this.xGridView.setAdapter(new HomeAdapter(getActivity()));
        this.xGridView.onRefreshComplete();
        this.noMoreData = true;
    }

    private void loadLiveRooms(int page, int pageSize) {
        // The type argument is passed unchanged on every load; only page and mode vary.
        this.presenter.loadLiveRooms(getActivity(), this, "3", page, pageSize);
    }

    private String currentTime() {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
    }
}
