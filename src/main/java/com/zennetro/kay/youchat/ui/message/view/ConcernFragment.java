/*
 * Lists the chat sessions with followed users, plus a built-in customer-service row, for the
 * message screen. Once the views and list are set up, a delayed query fills loadedRecents. SDK
 * observers and the user-info observer then merge changes into it or reload it, and these paths
 * lead to refreshMessages, which rebuilds and sorts items from loadedRecents using the follow
 * filter. A MessageActivity host supplies the follow list and reports changes to it, and a
 * SessionDataView host receives the total unread count.
 */
package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.jalnolia.uikit.common.fragment.TFragment;
import com.jalnolia.uikit.common.adapter.TViewHolder;
import com.jalnolia.uikit.recent.RecentContactsCallback;
import com.jalnolia.uikit.recent.adapter.RecentContactAdapter;
import com.jalnolia.uikit.recent.viewholder.CommonRecentViewHolder;
import com.jalnolia.uikit.userinfo.UserInfoHelper;
import com.jalnolia.uikit.userinfo.UserInfoObservable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConcernFragment extends TFragment implements com.jalnolia.uikit.common.adapter.TAdapterDelegate {

    /**
     * Shared by all instances; set once in the static block to order rows by higher tag first,
     * then newer time first.
     */
    private static Comparator<RecentContact> recentComparator;
    public SessionDataView adapter;
    private ListView listView;
    private View emptyView;
    private TextView titleView;
    private RecentContact selectedContact;
    /**
     * The rows the adapter shows. refreshMessages clears and refills this same list object,
     * because the adapter was built on it.
     */
    private List<RecentContact> items;
    private RecentContactAdapter recentAdapter;
    /**
     * Stays false until the first successful query result arrives; refreshMessages does nothing
     * before then.
     */
    private boolean msgLoaded;
    private RecentContactsCallback recentHelper;
    private UserInfoObservable.UserInfoObserver unreadTextBack;
    /**
     * Every session known so far, before the follow filter. A query result replaces it whole, and
     * the change observer patches it entry by entry.
     */
    private List<RecentContact> loadedRecents;

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{1386, 1387, 1388, 1389, 1390, 1391, 1392, 1393, 1394, 1395, 1396, 1397, 1398, 1399,
                1400, 1401, 1402, 1403, 1404, 1405, 1406, 1407, 1408, 1409});
        initStaticFields();
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void initStaticFields() {
        recentComparator = new ConcernFragment$11();
    }

    public ConcernFragment(){
    }

    /**
     * The host when it is a MessageActivity; it supplies the follow list and is cleared in
     * onDetach.
     */
    private MessageActivity sessionsGetter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViews();
        initListView();
        // Must come after initListView, which creates the user-info observer registered here;
        // before that call the observer would still be null.
        registerObservers(true);
        BusProvider.getBus().register(this);
        showLoading(true);
        loadRecentContacts();
    }

    protected void onPositionChanged(int position) {
        // The row at position changed (its unread count, for one); the list redraws it.
        if (recentAdapter != null && position >= 0 && position < items.size()) {
            recentAdapter.notifyDataSetChanged();
        }
        refreshUnread();
    }

    private void showLoading(boolean show) {
        if (show) {
            emptyView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.tip_loading);
        } else {
            // updateEmptyView also swaps the loading text for the empty-list text.
            updateEmptyView(items.isEmpty());
        }
    }

    void updateRecentList(List<RecentContact> result) {
        loadedRecents = result;
        msgLoaded = true;
        // A result that arrives after the fragment has left its activity is still stored, and any
        // later refreshMessages uses it.
        if (isAdded()) {
            onRecentContactsLoaded();
        }
    }

    private int queryUnreadCount(String queryTag) {
        // Sum over the rows shown; a non-null tag counts only that contact's row.
        int count = 0;
        // The service row is counted too, so its UnicornManager count is part of the total; for
        // example, rows with 2, 0 and 3 unread give 5.
        for (RecentContact recent : items) {
            if (queryTag == null || queryTag.equals(recent.getContactId())) {
                count += recent.getUnreadCount();
            }
        }
        return count;
    }

    void handleRecentContact(RecentContact recent) {
        // A changed session replaces its old entry, or joins the list as a new one.
        if (loadedRecents == null) {
            loadedRecents = new ArrayList<>();
        }
        for (int i = 0; i < loadedRecents.size(); i++) {
            RecentContact old = loadedRecents.get(i);
            // A session is matched by contact id together with session type. Only the first match
            // is removed, and the new entry is appended at the end because the sort fixes the
            // order later.
            if (old.getContactId().equals(recent.getContactId()) && old.getSessionType() == recent.getSessionType()) {
                loadedRecents.remove(i);
                break;
            }
        }
        loadedRecents.add(recent);
    }

    private void updateEmptyView(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        titleView.setText(R.string.message_list_empty);
    }

    private void registerObservers(boolean register) {
        // The observers are built once, so the unregister call from onDestroy passes the same
        // objects that were registered.
        if (recentListObserver == null) {
            recentListObserver = new ConcernFragment$12(this);
            recentObserver = new ConcernFragment$2(this);
            messageObserver = new ConcernFragment$13(this);
        }
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(recentListObserver, register);
        service.observeRecentContactDeleted(recentObserver, register);
        service.observeMsgStatus(messageObserver, register);
        if (register) {
            UserInfoHelper.registerObserver(unreadTextBack);
        } else {
            UserInfoHelper.unregisterObserver(unreadTextBack);
        }
    }

    void refreshMessages() {
        // Before the list exists or the first query has answered, there is nothing to rebuild.
        if (items == null || !msgLoaded) {
            return;
        }
        items.clear();
        // A fresh service row is made on each rebuild and always passes accepts, so after a
        // rebuild items is never empty and the empty view is hidden.
        RecentContact service = createRecentContact();
        if (accepts(service)) {
            items.add(service);
        }
        if (loadedRecents != null) {
            for (RecentContact recent : loadedRecents) {
                if (accepts(recent)) {
                    items.add(recent);
                }
            }
        }
        // Comparing tags first puts the service row (tag 1) ahead of sessions with tag 0, whatever
        // their times.
        Collections.sort(items, recentComparator);
        recentAdapter.notifyDataSetChanged();
        updateEmptyView(items.isEmpty());
        refreshUnread();
    }

    /**
     * Rows of this list: the customer-service row and the sessions with followed users.
     */
    protected boolean accepts(RecentContact recent) {
        // Any other row depends on the follow list, so a session with an unfollowed contact stays
        // in loadedRecents but is not shown.
        return recent instanceof ConcernFragment$5 || isFollowed(recent.getContactId());
    }

    /**
     * Whether the follow list the message screen loaded holds this account.
     */
    protected boolean isFollowed(String account) {
        List<OtherInfo> follows = sessionsGetter == null ? null : sessionsGetter.getFollowList();
        // Without a follow list, every session is filtered out and only the service row shows; a
        // later follow-list change rebuilds the rows through the sessions callback.
        if (follows == null || account == null) {
            return false;
        }
        for (OtherInfo info : follows) {
            if (account.equals(info.getUid())) {
                return true;
            }
        }
        return false;
    }

    private void findViews() {
        listView = findView(R.id.concern_list);
        emptyView = findView(R.id.concern_empty);
        titleView = findView(R.id.concern_empty_hint);
    }

    private void initListView() {
        items = new ArrayList<>();
        recentAdapter = new RecentContactAdapter(getActivity(), items, this);
        recentAdapter.setCallback(recentHelper);
        listView.setAdapter(recentAdapter);
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(new ConcernFragment$1(this));
        listView.setOnItemLongClickListener(new ConcernFragment$6(this));
        listView.setOnScrollListener(new ConcernFragment$7(this));
        // Built here and registered by registerObservers, which runs after this method.
        unreadTextBack = new ConcernFragment$4(this);
    }

    private void onRecentContactsLoaded() {
        showLoading(false);
        refreshMessages();
        if (recentHelper != null) {
            recentHelper.onRecentContactsLoaded();
        }
    }

    void loadRecentContacts() {
        // Queried a moment later, so the screen shows before the SDK answers.
        postDelayed(new ConcernFragment$9(this), 250);
    }

    private void refreshUnread() {
        // A null tag sums every row.
        int unread = queryUnreadCount(null);
        if (adapter != null) {
            adapter.onUnreadCountChange(unread);
        }
        if (recentHelper != null) {
            recentHelper.onUnreadCountChange(unread);
        }
    }

    private RecentContact createRecentContact() {
        return new ConcernFragment$5(this);
    }

    @Override
    public boolean enabled(int position) {
        return true;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        // Every row, the service row included, uses this one holder, which matches the single view
        // type reported below.
        return CommonRecentViewHolder.class;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MessageActivity) {
            sessionsGetter = (MessageActivity) activity;
            // This callback lets a follow-list change rebuild the rows; onDetach removes it again.
            sessionsGetter.setSessionsCallback(this, new ConcernFragment$10(this));
        }
        if (activity instanceof SessionDataView) {
            adapter = (SessionDataView) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_concern, container, false);
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in onActivityCreated.
        registerObservers(false);
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (sessionsGetter != null) {
            sessionsGetter.removeSessionsCallback(this);
            sessionsGetter = null;
        }
        // After this, unread totals go nowhere, and isFollowed returns false for every account.
        adapter = null;
    }

    @Subscribe(tags = @Tag("un_read_update"))
    public void updateQiyuUnread(String count) {
        // The bus may deliver off the main thread; the service row is redrawn there.
        if (getActivity() != null && items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof ConcernFragment$5) {
                    // Each posted task carries the row's index at this moment, and
                    // onPositionChanged checks that index against the list again when it runs.
                    getActivity().runOnUiThread(new ConcernFragment$3(this, i));
                }
            }
        }
    }

    Observer<List<RecentContact>> recentListObserver;
    Observer<RecentContact> recentObserver;
    Observer<IMMessage> messageObserver;
}
