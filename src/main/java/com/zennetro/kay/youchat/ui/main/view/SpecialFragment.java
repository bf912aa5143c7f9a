/*
 * Grid of live rooms for another home tab, loaded page by page through LiveRoomPresenter with the
 * string "4". It works like ReviewedFragment: initListeners loads page 1 as type 11, and the
 * refresh listener sends type 13 or type 12. showRooms keeps one liveRooms list and toggles
 * between a three-column LiveRoomListAdapter and a one-column HomeAdapter shown when nothing is
 * loaded; showEmpty shows that placeholder directly.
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

public class SpecialFragment extends BaseFragment implements MainContract.LiveRoomListView {
    @BindView(R.id.latest_xgridview)
    PullToRefreshGridView xGridView;
    /**
     * Page the next pull up asks for: reset to 2 by a type 11 or 13 reply, then moved forward by
     * one for each type 12 reply that has rooms. Example: after page 2 has been loaded it is 3,
     * and an empty page 3 leaves it at 3.
     */
    private int currentPage = 1;
    private final int firstPage = 1;
    private List<LiveRoom> liveRooms;
    @Inject
    LiveRoomPresenter presenter;
    private LiveRoomListAdapter adapter;
    /**
     * Set while the HomeAdapter placeholder is on the grid, so the next non-empty reply knows to
     * put the room adapter back.
     */
    private boolean emptyShown;

    // Used by the refresh listener SpecialFragment$1 to reach private members.
    static String currentTimeTextOf(SpecialFragment fragment) {
        return fragment.currentTimeText();
    }

    static void requestRoomsOf(SpecialFragment fragment, int pageNumber, int requestType) {
        fragment.requestRooms(pageNumber, requestType);
    }

    static int currentPageOf(SpecialFragment fragment) {
        return fragment.currentPage;
    }

    public static SpecialFragment newInstance() {
        Bundle bundle = new Bundle();

        SpecialFragment fragment = new SpecialFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initVariables() {
        getComponent(MainComponent.class).injectSpecialFragment(this);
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
        xGridView.setOnRefreshListener(new SpecialFragment$1(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload of page 1 happens on resume only while isCreated is false, and the flag is
        // cleared right after, so later resumes reload too.
        if (!isCreated) {
            initListeners();
        }
        isCreated = false;
    }

    @Override
    public void initListeners() {
        // Made only once; later loads clear it and add to it in place, so the adapter built on it
        // keeps the same list object.
        if(liveRooms == null){
            liveRooms = new ArrayList<>();
        }

        requestRooms(firstPage, 11);
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showRooms(List<LiveRoom> rooms, int requestType) {
        xGridView.onRefreshComplete();

        // Request types 11 and 13 replace the list, 12 appends the next page.
        switch (requestType) {
            case 13:
            case 11:
                if (liveRooms != null) {
                    liveRooms.clear();
                }
                currentPage = firstPage + 1;
                break;
            case 12:
                if ((rooms != null) && rooms.size() > 0) {
                    currentPage = currentPage + 1;
                }
                break;
            default:
                break;
        }

        // A reply that arrives before the list exists is ignored entirely. addAll needs a non-null
        // rooms list.
        if (liveRooms != null) {
            liveRooms.addAll(rooms);
            LogUtil.logDebug("size: " + liveRooms.size());
            if(liveRooms.size() > 0){
                xGridView.setSelected(true);
                ((GridView)xGridView.getRefreshableView()).setNumColumns(3);

                if(adapter == null){
                    adapter = new LiveRoomListAdapter(getActivity(), liveRooms, 5);
                    xGridView.setAdapter(adapter);
                }else{
                    // The room adapter was swapped out for the placeholder, so it must go back on
                    // the grid before notifyDataSetChanged has any effect.
                    if (emptyShown) {
                        emptyShown = false;
                        xGridView.setAdapter(adapter);
                    }

                    adapter.notifyDataSetChanged();
                }
            }else{
                // Only runs when the list holds nothing after this reply, such as an empty type 11
                // or 13 reply.
                xGridView.setSelected(false);
                ((GridView)xGridView.getRefreshableView()).setNumColumns(1);
                xGridView.setAdapter(new HomeAdapter(getActivity()));
                emptyShown = true;
            }
        }
    }


    @Override
    public void showEmpty() {
        xGridView.setSelected(false);
        ((GridView)xGridView.getRefreshableView()).setNumColumns(1);
        xGridView.setAdapter(new HomeAdapter(getActivity()));
        xGridView.onRefreshComplete();
        emptyShown = true;
    }

    private void requestRooms(int pageNumber, int requestType) {
        // Unlike ReviewedFragment, no page is logged here; the fragment passes itself as the view
        // for the reply.
        presenter.loadLiveRooms(getActivity(), this,  "4",  pageNumber, requestType);
    }

    private String currentTimeText() {
        // Current time as month-day hour:minute in the default locale and zone, used only in the
        // pull-down log line.
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
    }

}
