/*
 * Lists the presenter calls together with the three callback types they report to. Room lists go
 * to LiveRoomListView and user data to UserView. Errors, new-client data and dialog closing go to
 * MainView. Calls that take one of these views get it as a parameter, while the get methods return
 * their value directly.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.app.Activity;
import android.content.Context;

import com.zennetro.kay.youchat.bean.NewClientBean;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.relam.WatchHistoryBean;

import java.util.List;

/**
 * Groups the view interfaces that the main screens implement for their presenters, and the calls
 * LiveRoomPresenter answers for them.
 */
public interface MainContract {

    void start(LiveRoomListView roomView);

    void stop();

    void checkPayLive(MainView view, String liveUid);

    void loadIpLocation(Context context);

    void loadLiveData(Activity sender, UserView view);

    void loadCurrentLiveData(UserView view);

    void followLive(Activity activity, MainView view, String to, String roomnum);

    void loadContributions(UserView view, String liveUid, String session);

    void loadSensitiveWords();

    void clearWatchHistory();

    List<WatchHistoryBean> getWatchHistory();

    void loadLiveRooms(Activity sender, LiveRoomListView roomView, String token, int event, int size);

    void loadFollowedRooms(Activity sender, LiveRoomListView roomView, int startSet, int size);

    NewClientBean getClientBean();

    Session getSession(Activity sender);

    UserInfo getUserInfo();

    /**
     * A room load reports either showRooms with the list and a type, or showEmpty.
     */
    interface LiveRoomListView {

        void showRooms(List<LiveRoom> rooms,int type);

        void showEmpty();
    }


    interface UserView {

        void showUserInfo(UserInfo userInfo);

        void showOtherInfos(List<OtherInfo> otherInfos);

    }

    /**
     * Implemented by the screen that shows errors and new-client data and closes its dialog.
     */
    interface MainView {

        void showError(String errorMsg);

        void showNewClient(NewClientBean c);

        void dismissDialog();
    }
}
