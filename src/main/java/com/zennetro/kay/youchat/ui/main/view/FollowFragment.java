/*
 * Shows a pull-to-refresh list of followed live rooms. After injection, initListeners requests
 * page 1; pull-down and load-more ask the presenter again, and it answers through showRooms or
 * showEmpty. The last int argument is the mode that showRooms acts on: 11 and 13 replace the list,
 * and 12 appends. The fragment shares liveRooms, page, noMoreData and adapter between these
 * callbacks. When the result is empty, a HomeAdapter placeholder replaces the list adapter until
 * rooms arrive again.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.component.MainComponent;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;
import com.zennetro.kay.youchat.widget.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class FollowFragment extends BaseFragment implements MainContract.LiveRoomListView, XListView.XListViewListener {
    @Inject
    LiveRoomPresenter presenter;
    private LiveRoomAdapter adapter;
    /**
     * Created once in initListeners and handed to the adapter, so clearing or adding here changes
     * what the adapter shows after notifyDataSetChanged.
     */
    private List<LiveRoom> liveRooms;
    /**
     * True while the HomeAdapter placeholder is attached; the next non-empty result clears it and
     * reattaches the real adapter.
     */
    private boolean noMoreData = false;
    /**
     * The next page that load-more requests. A reload sets it to 2, and each non-empty mode-12
     * result adds one; for example, after a reload and one load-more that returns rooms, it is 3.
     */
    private int page = 1;
    @BindView(R.id.home_xlistview)
    XListView xListView;

    public static FollowFragment newInstance() {
        Bundle bundle = new Bundle();
        FollowFragment followFragment = new FollowFragment();
        followFragment.setArguments(bundle);
        return followFragment;
    }

    @Override
    public void initVariables() {
        getComponent(MainComponent.class).injectFollowFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_home_follow_fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logDebug("onResume");
    }

    @Override
    public void initView(View view) {
        this.xListView.setPullRefreshEnable(true);
        this.xListView.setPullLoadEnable(false);
        this.xListView.setAutoLoadEnable(true);
        this.xListView.setFooterDividersEnabled(false);
        // Labels the last refresh with the current month-day hour:minute.
        this.xListView.setRefreshTime(currentTime());
        this.xListView.setXListViewListener(this);
    }

    private String currentTime() {
        // Formats in the default locale and time zone, with a new formatter on each call.
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
    }

    @Override
    public void initListeners() {
        if (this.liveRooms == null) {
            // Kept across repeated calls, so the adapter keeps pointing at the same list.
            this.liveRooms = new ArrayList();
        }
        this.presenter.loadFollowedRooms(getActivity(), this, 1, 11);
    }

    @Override
    protected void lazyLoad(@Nullable Bundle bundle) {
    }

    @Override
    public void onRefresh() {
        // Mode 13 reloads from page 1. stopRefresh runs here right after the request, and
        // showRooms calls it again when the result arrives.
        this.presenter.loadFollowedRooms(getActivity(), this, 1, 13);
        this.xListView.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        // After the first load page is 2, so this requests page 2 in mode 12.
        this.presenter.loadFollowedRooms(getActivity(), this, this.page, 12);
    }

    @Override
    public void showRooms(List<LiveRoom> list, int pageSize) {
        // 11 and 13 reload from the first page, 12 appends the next page
        if (pageSize != 13 && pageSize != 11) {
            // A mode-12 result that is empty or null leaves page unchanged, so the next load-more
            // asks for the same page again.
            if (pageSize == 12) {
                if (list != null && list.size() > 0) {
                    this.page++;
                }
                this.xListView.stopLoadMore();
            }
        } else {
            if (this.liveRooms != null) {
                this.liveRooms.clear();
            }
            this.xListView.stopRefresh();
            this.page = 2;
        }
        // A null list changes no views. An empty list after a reload shows the placeholder; for
        // example, mode 13 with zero rooms clears liveRooms, attaches HomeAdapter and sets
        // noMoreData.
        if (list != null) {
            this.liveRooms.addAll(list);
            LogUtil.logDebug("size: " + this.liveRooms.size());
            if (this.liveRooms.size() > 0) {
                if (this.adapter == null) {
                    this.adapter = new LiveRoomAdapter(getActivity(), this.liveRooms);
                    this.xListView.setAdapter(this.adapter);
                } else {
                    if (this.noMoreData) {
                        this.noMoreData = false;
                        // Reattaches the adapter because the placeholder had replaced it on the
                        // list view.
                        this.xListView.setAdapter(this.adapter);
                    }
                    this.adapter.notifyDataSetChanged();
                }
            } else {
                this.xListView.setSelected(false);
                this.xListView.setAdapter(new HomeAdapter(getActivity()));
                this.noMoreData = true;
            }
        }
    }

    @Override
    public void showEmpty() {
        LogUtil.logDebug("no liveroom followed or network error");
        // Stops only the load-more indicator, then swaps in the placeholder and marks noMoreData
        // so the next rooms reattach the real adapter.
        this.xListView.stopLoadMore();
        this.xListView.setSelected(false);
        this.xListView.setAdapter(new HomeAdapter(getActivity()));
        this.noMoreData = true;
    }
}
