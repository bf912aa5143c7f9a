package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.bean.NewClientBean;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.main.LiveRoom;

import java.util.List;

/**
 * Groups the view interfaces that the main screens implement for their presenters.
 */
public interface MainContract {

    interface RoomView {

        void showRooms(List<LiveRoom> rooms,int type);

        void showEmpty();
    }


    interface UserView {

        void showUserInfo(UserInfo userInfo);

        void showOtherInfos(List<OtherInfo> otherInfos);

    }

    interface ClientView {

        /**
         * errorMsg is text meant to be shown to the user as it is.
         */
        void showError(String errorMsg);

        void showNewClient(NewClientBean c);

        void dismissDialog();
    }
}
