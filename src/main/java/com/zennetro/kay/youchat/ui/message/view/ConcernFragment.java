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

import java.util.Comparator;
import java.util.List;

public class ConcernFragment extends TFragment implements com.jalnolia.uikit.common.a.d_2 {

    /**
     * Static, so every fragment shares one comparator; it is created by initStaticFields in the
     * static block.
     */
    private static Comparator<RecentContact> recentComparator;
    public SessionDataView adapter;
    private ListView listView;
    private View emptyView;
    private TextView titleView;
    private RecentContact selectedContact;
    private List<RecentContact> items;
    private com.jalnolia.uikit.recent.a.b_2 recentAdapter;
    private boolean msgLoaded;
    private com.jalnolia.uikit.recent.a_2 recentHelper;
    private com.jalnolia.uikit.d.b_2.a_2 unreadTextBack;
    private List<RecentContact> loadedRecents;

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{1386, 1387, 1388, 1389, 1390, 1391, 1392, 1393, 1394, 1395, 1396, 1397, 1398, 1399,
                1400, 1401, 1402, 1403, 1404, 1405, 1406, 1407, 1408, 1409});
        // Runs in the static block, so recentComparator exists before any instance method can sort
        // with it.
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

    private MessageActivity sessionsGetter;

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    protected native void onPositionChanged(int position);

    private native void showLoading(boolean show);

    private native void updateRecentList(List<RecentContact> result);

    private native int queryUnreadCount(String queryTag);

    private native void handleRecentContact(RecentContact recent);

    private native void updateEmptyView(boolean empty);

    /**
     * One method both registers and unregisters, chosen by the flag; calls must be paired, because
     * the observers keep this fragment reachable while registered.
     */
    private native void registerObservers(boolean register);

    private native void refreshMessages();

    private native void findViews();

    private native void initListView();

    private native void onRecentContactsLoaded();

    private native void loadRecentContacts();

    private native void refreshUnread();

    private native RecentContact createRecentContact();

    @Override
    public native boolean b(int position);

    @Override
    public native Class<? extends com.jalnolia.uikit.common.a.e> b_(int position);

    @Override
    public native int f_();

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onDetach();

    /**
     * RxBus subscriber for the "un_read_update" tag; it only receives events posted under that tag
     * with a String payload.
     */
    @Subscribe(tags = @Tag("un_read_update"))
    public native void updateQiyuUnread(String count);

    /**
     * Package-private so the numbered helper classes in this package can reach them; none is
     * assigned in this file.
     */
    Observer<List<RecentContact>> recentListObserver;
    Observer<RecentContact> recentObserver;
    Observer<IMMessage> messageObserver;
}
