package com.zennetro.kay.youchat.ui.main.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.component.MainComponent;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 最新: the newest rooms (list type "2") in a grid inside a scroll view. Swiping down reloads page
 * 1; scrolling to the bottom asks for the next page.
 */
public class LatestFragment extends BaseFragment implements MainContract.LiveRoomListView {
    @Inject
    LiveRoomPresenter presenter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.bottom_listView)
    RecyclerView bottomListView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private final List<LiveRoom> liveRooms = new ArrayList<>();
    private LiveRoomListAdapter adapter;
    private int page = 1;
    private boolean loadingMore;

    public static LatestFragment newInstance() {
        Bundle bundle = new Bundle();
        LatestFragment fragment = new LatestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVariables() {
        getComponent(MainComponent.class).injectLatestFragment(this);
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_latest_fragment;
    }

    @Override
    public void initView(View mainView) {
        adapter = new LiveRoomListAdapter(getActivity(), liveRooms, 0);
        gridView.setAdapter(adapter);
        bottomListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomListView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadLiveRooms(getActivity(), LatestFragment.this, "2", 1, 13);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View content = v.getChildAt(0);
                if (!loadingMore && content != null && scrollY > oldScrollY && scrollY + v.getHeight() >= content.getHeight()) {
                    loadingMore = true;
                    presenter.loadLiveRooms(getActivity(), LatestFragment.this, "2", page, 12);
                }
            }
        });
        presenter.loadLiveRooms(getActivity(), this, "2", 1, 11);
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showRooms(List<LiveRoom> rooms, int type) {
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        if (type == 11 || type == 13) {
            liveRooms.clear();
            page = 2;
        } else if (type == 12 && rooms != null && rooms.size() > 0) {
            page++;
        }
        if (rooms != null) {
            liveRooms.addAll(rooms);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }
}
