package com.zennetro.kay.youchat.ui.main.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.component.MainComponent;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;
import com.zennetro.kay.youchat.widget.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 热门: the hot rooms (list type "1") in an XListView through HomeFeedAdapter, with the stored
 * notices as a banner on top. Modes as in the other lists: 11 and 13 reload page 1, 12 appends.
 */
public class HotFragment extends BaseFragment implements MainContract.LiveRoomListView, XListView.XListViewListener {
    @Inject
    LiveRoomPresenter presenter;
    @Inject
    HomeFeedAdapter adapter;

    private XListView xListView;
    private final List<LiveRoom> liveRooms = new ArrayList<>();
    private int page = 1;

    public static HotFragment newInstance() {
        Bundle bundle = new Bundle();
        HotFragment fragment = new HotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVariables() {
        getComponent(MainComponent.class).injectHotFragment(this);
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_home_follow_fragment;
    }

    @Override
    public void initView(View mainView) {
        xListView = (XListView) mainView.findViewById(R.id.home_xlistview);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(false);
        xListView.setAutoLoadEnable(true);
        xListView.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
        xListView.setXListViewListener(this);
        adapter.setData(getActivity(), liveRooms);
        xListView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        presenter.loadLiveRooms(getActivity(), this, "1", 1, 11);
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.startAutoPlay();
    }

    @Override
    public void onPause() {
        adapter.stopAutoPlay();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        presenter.loadLiveRooms(getActivity(), this, "1", 1, 13);
    }

    @Override
    public void onLoadMore() {
        presenter.loadLiveRooms(getActivity(), this, "1", page, 12);
    }

    @Override
    public void showRooms(List<LiveRoom> rooms, int type) {
        if (type == 11 || type == 13) {
            liveRooms.clear();
            page = 2;
            xListView.stopRefresh();
        } else if (type == 12) {
            if (rooms != null && rooms.size() > 0) {
                page++;
            }
            xListView.stopLoadMore();
        }
        if (rooms != null) {
            liveRooms.addAll(rooms);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        xListView.stopRefresh();
        xListView.stopLoadMore();
        adapter.notifyDataSetChanged();
    }
}
