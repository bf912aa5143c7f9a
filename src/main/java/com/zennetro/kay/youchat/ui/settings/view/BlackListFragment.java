/*
 * Blacklist page: it shows the users the account has blocked, loads them page by page through
 * SettingsPresenter, and lets a swipe remove one. initListeners creates an empty list and asks for
 * page 1 with load type 11. Scrolling to the end asks for later pages with type 12, and results
 * arrive through showBlackList or showEmpty. Removing a user sends the presenter's followUser with
 * flag "0" and the IM SDK's removeFromBlackList, and the row leaves the list when removeItem is
 * called. The helper classes $1 to $6 reach private state through the static access methods.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.FollowPeopleList;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.settings.component.SettingsComponent;
import com.zennetro.kay.youchat.ui.settings.presenter.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BlackListFragment extends BaseFragment implements SettingsView.BlackListView {

    /**
     * Filled by BlackListFragment_ViewBinder; the toolbar views below are looked up by hand in
     * initView instead.
     */
    @BindView(R.id.xlistview_concern)
    SwipeMenuListView xListView;


    ImageView backButton;

    TextView titleView;

    TextView saveView;

    /**
     * Empty-state view, shown whenever blackList has no rows.
     */
    @BindView(R.id.rl_request_error_status)
    RelativeLayout rl_request_error_status;


    @Inject
    SettingsPresenter presenter;

    /**
     * Created on the first result; after that it is only notified, since it holds the blackList
     * reference.
     */
    private BlackListAdapter adapter;

    /**
     * The adapter's backing list. After initListeners creates it, the list is only cleared, filled
     * or shrunk and never replaced, so the adapter always sees current data.
     */
    private List<OtherInfo> blackList;

    /**
     * Next page to request. Each request takes the value and then increments it: the first load
     * sends 1 and leaves 2.
     */
    private int page = 1;

    /**
     * Row whose removal is in progress; the swipe handler sets it and BlackListFragment$6 reads it
     * only for logging.
     */
    private int pendingPosition;

    static int access$2600(BlackListFragment fragment) {
        return fragment.pendingPosition;
    }

    static int access$3000(BlackListFragment fragment, int pendingPosition) {
        fragment.pendingPosition = pendingPosition;
        return pendingPosition;
    }

    /**
     * Post-increment: for example, it returns 2 and stores 3.
     */
    static int access$3400(BlackListFragment fragment) {
        return fragment.page++;
    }

    static List access$3500(BlackListFragment fragment) {
        return fragment.blackList;
    }

    public static BlackListFragment newInstance() {
        LogUtil.logDebug("BlackListFragment");

        Bundle args = new Bundle();

        BlackListFragment fragment = new BlackListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initVariables() {
        getComponent(SettingsComponent.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_blacklist_fragment;
    }

    @Override
    public void initArguments(Bundle args) {

    }

    @Override
    public void initView(View view) {
        // Every row's swipe menu gets its remove button from this creator.
        BlackListFragment$1 creator = new BlackListFragment$1(this);

        // set creator
        xListView.setMenuCreator(creator);

        xListView.setOnScrollListener(new BlackListFragment$2(this));

        xListView.setOnMenuItemClickListener(new BlackListFragment$3(this));

        // Rows open their menu only when swiped to the left.
        xListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        xListView.setOnItemClickListener(new BlackListFragment$4(this));

        backButton = (ImageView)view.findViewById(R.id.include_blacklist_toolbar).findViewById(R.id.dialog_edit_back);
        titleView = (TextView)view.findViewById(R.id.include_blacklist_toolbar).findViewById(R.id.dialog_edit_title);
        saveView = (TextView)view.findViewById(R.id.include_blacklist_toolbar).findViewById(R.id.dialog_edit_save);


        titleView.setText(R.string.txt_black_list);

        saveView.setVisibility(View.GONE);

        backButton.setOnClickListener(new BlackListFragment$5(this));
    }

    @Override
    public void initListeners() {
        blackList = new ArrayList<>();
        // Load type 11 replaces the list. page++ sends 1 and stores 2. blackList must exist before
        // any result arrives, which is why it is created just above.
        presenter.loadFollowPeople((SettingsActivity)getActivity(), BlackListFragment.this, 11, page++);
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public boolean onBackPressedSupport() {
        ((SettingsActivity)getActivity()).showSettings();
        return true;
    }

    @Override
    public void showBlackList(FollowPeopleList followPeopleList, int loadType) {
        // Type 11 replaces the contents and type 12 appends; any other type leaves the list
        // unchanged but still refreshes the view.
        if (loadType == 11) {
            blackList.clear();
            blackList.addAll(followPeopleList.getList());
        } else if (loadType == 12) {
            blackList.addAll(followPeopleList.getList());
        }

        LogUtil.logDebug("size: " + blackList.size());

        // The adapter is created only once, because later results change the same list and only
        // need a notify.
        if (adapter == null) {
            adapter = new BlackListAdapter(blackList, this, getContext());
            xListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        if (blackList.size() > 0) {
            rl_request_error_status.setVisibility(View.GONE);
        } else {
            rl_request_error_status.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmpty() {
        // Clears earlier rows so no stale page remains under the empty view.
        blackList.clear();

        if (adapter == null) {
            adapter = new BlackListAdapter(blackList, this, getContext());
            xListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        rl_request_error_status.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this view from the presenter once the fragment is destroyed.
        presenter.detachView();
    }

    /**
     * View callback for removing a row; it delegates to removeItemAt.
     */
    @Override
    public void removeItem(int index) {
        removeItemAt(index);
    }

    /**
     * Does nothing for a null or empty account. Otherwise it sends two separate requests: the
     * presenter's followUser with the given flag and index, and the IM SDK's own blacklist
     * removal, whose result BlackListFragment$6 only logs.
     */
    public void removeFromBlackList2(String account, String accid3, final int index) {
        if(account != null && !account.equals("")) {
            presenter.followUser(getActivity(), BlackListFragment.this, account, accid3, index);

            NIMClient.getService(FriendService.class).removeFromBlackList(account)
                    .setCallback(new BlackListFragment$6(this));
        }
    }

    /**
     * index must lie within blackList, and adapter must already exist, which means a result must
     * have been shown first.
     */
    public void removeItemAt(int index) {
        LogUtil.logDebug("index: " + index);
        LogUtil.logDebug("1");
        blackList.remove(index);
        LogUtil.logDebug("2");
        adapter.notifyDataSetChanged();
        LogUtil.logDebug("3");
    }

}
